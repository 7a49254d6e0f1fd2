/*
 * Holds the list of UI modules that a search returns; SearchResultJsonAdapter reads and writes it.
 */
package com.jaldavia.tiqetsapp.search.model

import com.squareup.moshi.g_2
import com.jaldavia.tiqetsapp.uimodules.UIModule

@g_2(generateAdapter = true)
data class SearchResult(
    val modules: List<UIModule>
)
