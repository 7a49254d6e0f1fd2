/*
 * Holds a hero's required title and optional image URL.
 */
package com.jaldavia.tiqetsapp.discovery.home.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeHero2(
    val title: String,
    val image_url: String?
)
