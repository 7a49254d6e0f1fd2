/*
 * Holds a city's title, id and English name, all required strings.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class City(
    val title: String,
    val city_id: String,
    val city_name_en: String,
)
