/*
 * Supplies a shared filter test for tagged items: an item passes only if its selection tags
 * satisfy the selected options and its toggle tags hold every selected toggle id.
 */
package com.jaldavia.tiqetsapp.sortableitems.data

import com.jaldavia.tiqetsapp.sortableitems.SelectedFilterOptions

interface FilterableItem {
    val tags: SortableItemTags

    fun matches(
        selectedOptions: SelectedFilterOptions,
        selectedToggleIds: Set<String>,
    ): Boolean {
        if (!selectedOptions.matchesAll(tags.selection)) return false
        // An empty toggle set always passes; with tags.toggle {a, b}, the selection {a} passes and
        // {c} fails.
        if (selectedToggleIds.any { it !in tags.toggle }) return false
        return true
    }
}
