/*
 * Holds one large image card: a required title, subtitle and URL action, plus an optional image
 * URL.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

@JsonClass(generateAdapter = true)
data class ImageCardLarge(
    val title: String,
    val subtitle: String,
    val image_url: String?,
    val app_url: JaldaviaUrlAction,
)
