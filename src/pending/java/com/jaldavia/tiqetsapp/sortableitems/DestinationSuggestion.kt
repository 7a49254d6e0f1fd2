/*
 * Pairs a search result with whether it equals the current destination.
 */
package com.jaldavia.tiqetsapp.sortableitems

import com.jaldavia.tiqetsapp.sortableitems.data.SortableDestination

data class DestinationSuggestion(
    val destination: SortableDestination,
    val isSelected: Boolean
)
