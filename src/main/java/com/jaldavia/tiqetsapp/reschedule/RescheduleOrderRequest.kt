/*
 * Request body for rescheduling an order; property names equal the JSON keys, and the timeslot is
 * optional.
 */
package com.jaldavia.tiqetsapp.reschedule

import com.squareup.moshi.JsonClass
import kotlinx.datetime.LocalDate

@JsonClass(generateAdapter = true)
data class RescheduleOrderRequest(
    val order_reference_id: String,
    val product_date: LocalDate,
    val timeslot_id: String?
)
