/*
 * Holds an order reference, a product date and an optional timeslot id, serialized by Moshi.
 */
package com.jaldavia.tiqetsapp.rescheduling

import com.squareup.moshi.JsonClass
import org.joda.time.LocalDate

@JsonClass(generateAdapter = true)
data class RescheduleOrderRequest(
    val order_reference_id: String,
    val product_date: LocalDate,
    val timeslot_id: String?,
)
