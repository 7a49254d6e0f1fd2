/*
 * Groups three optional text fields with a required list of ProductDetailsResponse.Timeslot
 * entries.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeslotInfo(
    val know_before_you_go: String?,
    val must_know_info: String?,
    val timeslot_step_text: String?,
    val timeslots: List<ProductDetailsResponse.Timeslot>,
)
