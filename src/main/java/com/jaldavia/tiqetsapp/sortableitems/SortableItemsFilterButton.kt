/*
 * Immutable display data for one filter button, pairing its look and FilterButtonState with the
 * SortableItemsButtonAction it triggers.
 */
package com.jaldavia.tiqetsapp.sortableitems

import com.jaldavia.tiqetsapp.common.base.view.FilterButtonState
import com.jaldavia.tiqetsapp.sortableitems.data.SortableFilterIcon

data class SortableItemsFilterButton(
    val title: String,
    val icon: SortableFilterIcon?,
    val showMenuDownIcon: Boolean,
    val action: SortableItemsButtonAction,
    val state: FilterButtonState
)
