/*
 * Describes the toolbar state a home tab publishes as an observable stream: an elevation mode, an
 * optional title resource and an optional navigation icon.
 */
package com.jaldavia.tiqetsapp.discovery.home.view

import io.reactivex.rxjava3.core.Observable

interface HomeTabFragment {
    data class UiState(
        val toolbarState: ToolbarState,
        val title: Int?,
        val navigationIcon: Int?,
    )

    enum class ToolbarState {
        NONE,
        WITH_ELEVATION,
        WITHOUT_ELEVATION,
    }

    val uiStateObservable: Observable<UiState>
}
