package com.jaldavia.tiqetsapp.sortableitems

import android.os.Parcelable

import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.sortableitems.data.SortableItemsAction

import kotlinx.parcelize.Parcelize

/**
 * Immutable map from filter key to selected option ids; every change returns a new instance, and
 * being Parcelable lets the selection survive state saving.
 */
@Parcelize
data class SelectedFilterOptions(
    private val data: Map<String, Set<String>>
) : Parcelable {

    constructor() : this(emptyMap())

    /**
     * A null preselected filter yields an empty selection; otherwise its key starts with just that
     * one value selected.
     */
    constructor(preselectedFilter: JaldaviaUrlAction.SortableItems.Filter?) : this(
        preselectedFilter?.run { mapOf(key to setOf(value)) } ?: emptyMap()
    )

    /**
     * Unselected keys return an empty set, never null.
     */
    operator fun get(action: SortableItemsAction.Selection): Set<String> = data[action.key] ?: emptySet()

    // Every selected filter must share at least one option with the item's tags for that key.
    fun matchesAll(tags: Map<String, Set<String>>): Boolean = data.all { (filterKey, filterOptions) -> filterOptions.any { tags[filterKey]?.contains(it) ?: false } }

    fun isNotEmpty(): Boolean = data.isNotEmpty()

    // An empty option set removes the key from the selection.
    fun apply(key: String, optionIds: Set<String>): SelectedFilterOptions {
        // Adding replaces any earlier options for the same key rather than merging them.
        return SelectedFilterOptions(
            if (optionIds.isEmpty()) data.minus(key) else data.plus(key to optionIds)
        )
    }
}
