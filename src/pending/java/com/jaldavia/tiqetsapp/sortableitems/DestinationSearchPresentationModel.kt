/*
 * Destination search screen state, keeping the first-load and search spinners apart from the
 * suggestion list.
 */
package com.jaldavia.tiqetsapp.sortableitems

data class DestinationSearchPresentationModel(
    val showInitialLoading: Boolean = false,
    val showSearchLoading: Boolean = false,
    val suggestions: List<DestinationSuggestion> = emptyList(),
)
