/*
 * Holds one ticket option read from JSON: the id, title, URL action and sold-out flag are
 * required, while availability, extra cost and timeslot details may be null.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.uimodules.remote.commonmodels.AvailabilityLabel
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class TicketOption(
    val product_id: String,
    val title: String,
    val app_url: JaldaviaUrlAction,
    val availability: AvailabilityLabel?,
    val additional_cost: BigDecimal?,
    val timeslot_info: TimeslotInfo?,
    val is_sold_out: Boolean,
)
