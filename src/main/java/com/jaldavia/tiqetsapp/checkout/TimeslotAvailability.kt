/*
 * Holds one timeslot choice with an id, a title and an enabled flag, all required.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeslotAvailability(
    val id: String,
    val title: String,
    val enabled: Boolean,
)
