/*
 * Immutable snapshot of what the search screen shows: search bar activity, loading flag, content
 * modules, optional filter buttons and an optional error message, each filter carrying its
 * selection state.
 */
package com.jaldavia.tiqetsapp.common.search

import com.jaldavia.tiqetsapp.common.StringDesc
import com.jaldavia.tiqetsapp.common.base.view.FilterButtonState
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule

data class SearchPresentationModel(
    val searchBarIsActive: Boolean,
    val showLoading: Boolean,
    val modules: List<PresentableUiModule>,
    val filters: List<Filter>?,
    val errorMessage: StringDesc?,
) {
    data class Filter(
        val title: String,
        val icon: SearchFilterIcon?,
        val state: FilterButtonState,
        val value: String,
    )
}
