/*
 * Titled carousel module holding a list of image cards plus an optional analytics event, mapped
 * from JSON by Moshi.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.analytics.Analytics

@JsonClass(generateAdapter = true)
data class ImageCardCarousel(
    val title: String,
    val items: List<ImageCard>,
    val amplitude_event: Analytics.Event?
) : UIModule
