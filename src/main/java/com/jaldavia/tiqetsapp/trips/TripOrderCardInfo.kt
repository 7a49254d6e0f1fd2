/*
 * Holds the JSON-mapped data for one trip order card: date and timeslot labels, summary items, an
 * optional image and a reschedule flag.
 */
package com.jaldavia.tiqetsapp.trips

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TripOrderCardInfo(
    val image_info: TripOrderImageInfo?,
    val full_date_label: String,
    val timeslot_label: String?,
    val summary_items: List<TripOrderItem>,
    val show_reschedule_label: Boolean,
)
