/*
 * One carousel entry made of an image link, a caption, a star rating and a link action, all
 * nullable.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

@JsonClass(generateAdapter = true)
data class MosaicCarouselItem(
    val image_url: String?,
    val title: String?,
    val stars: Float?,
    val app_url: JaldaviaUrlAction?,
)
