/*
 * Holds one trip read from JSON, where id and title are required and the three city fields may be
 * null.
 */
package com.jaldavia.tiqetsapp.trips

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Trip(
    val id: String,
    val title: String,
    val city_id: String?,
    val city_name_en: String?,
    val city_image_url: String?,
)
