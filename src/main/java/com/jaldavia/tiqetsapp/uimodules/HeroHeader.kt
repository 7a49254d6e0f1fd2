/*
 * Remote module holding a required title and an optional image URL.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule

@JsonClass(generateAdapter = true)
data class HeroHeader(
    val title: String,
    val image_url: String?,
) : RemoteUiModule
