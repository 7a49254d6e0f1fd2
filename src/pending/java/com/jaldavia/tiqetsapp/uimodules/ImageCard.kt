/*
 * Card data with a title, a subtitle, an optional image URL and an app URL action, used as a Moshi
 * JSON model.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.urls.JaldaviaUrlAction

@JsonClass(generateAdapter = true)
data class ImageCard(
    val title: String,
    val subtitle: String,
    val image_url: String?,
    val app_url: JaldaviaUrlAction
)
