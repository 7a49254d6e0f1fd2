/*
 * Holds two display flags and a list of UIModule items, compared by value as a data class.
 */
package com.jaldavia.tiqetsapp.search

import com.jaldavia.tiqetsapp.uimodules.UIModule

data class SearchPresentationModel(
    val showSearching: Boolean,
    val showLoading: Boolean,
    val modules: List<UIModule>
)
