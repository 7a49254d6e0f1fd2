/*
 * Search payload decoded by kotlinx.serialization: the available filters plus the UI modules to
 * render.
 */
package com.jaldavia.tiqetsapp.common.search

import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import kotlinx.serialization.Serializable

@Serializable
data class SearchResponse(
    val filters: List<SearchFilter>,
    val modules: List<RemoteUiModule>,
)
