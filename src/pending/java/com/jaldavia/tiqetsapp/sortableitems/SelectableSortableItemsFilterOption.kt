/*
 * Wraps one selection option with its results count and whether it is selected.
 */
package com.jaldavia.tiqetsapp.sortableitems

import com.jaldavia.tiqetsapp.sortableitems.data.SortableItemsAction

data class SelectableSortableItemsFilterOption(
    val option: SortableItemsAction.Selection.Option,
    val resultsCount: Int,
    val isSelected: Boolean
)
