/*
 * Defines a closed set of action variants: an empty Unknown, a Toggle identified by id with
 * analytics fields, and a Selection holding a key, its options and optional option groups.
 */
package com.jaldavia.tiqetsapp.sortableitems.data

import com.squareup.moshi.JsonClass

/**
 * generateAdapter = false keeps Moshi from looking up a dedicated adapter for the sealed base
 * itself, so only the annotated subclasses get one.
 */
@JsonClass(generateAdapter = false)
sealed class SortableItemsAction {
    object Unknown : SortableItemsAction()

    @JsonClass(generateAdapter = true)
    data class Toggle(
        val id: String,
        val analytics_key: String,
        val analytics_id: String,
    ) : SortableItemsAction()

    @JsonClass(generateAdapter = true)
    data class Selection(
        val key: String,
        val analytics_key: String,
        val options: List<Option>,
        val option_groups: List<OptionGroup>?,
    ) : SortableItemsAction() {
        @JsonClass(generateAdapter = true)
        data class Option(
            val id: String,
            val group_id: String?,
            val analytics_id: String,
            val title: String,
            val icon: SortableFilterIcon?,
        )

        @JsonClass(generateAdapter = true)
        data class OptionGroup(
            val title: String,
            val id: String
        )
    }
}
