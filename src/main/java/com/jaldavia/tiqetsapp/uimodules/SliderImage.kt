/*
 * Slider image with two non-null URL strings, keyed in JSON by property name.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SliderImage(
    val image_url: String,
    val fullscreen_image_url: String,
)
