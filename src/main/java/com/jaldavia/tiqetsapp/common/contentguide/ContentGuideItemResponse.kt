/*
 * Serializable item payload: a title plus remote UI modules the presenter maps for display.
 */
package com.jaldavia.tiqetsapp.common.contentguide

import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import kotlinx.serialization.Serializable

@Serializable
data class ContentGuideItemResponse(
    val title: String,
    val modules: List<RemoteUiModule>,
)
