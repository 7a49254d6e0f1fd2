/*
 * Top-level payload returned by both SortableItemsApi calls; every field has a default, so keys
 * missing from the JSON fall back to empty values or null.
 */
package com.jaldavia.tiqetsapp.sortableitems.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SortableItemsResponse(
    val title: String = "",
    val items_type: SortableItemsType? = null,
    val sorting_options: List<SortingOption> = emptyList(),
    val filters: List<SortableItemsFilter> = emptyList(),
    val items: List<SortableItem> = emptyList(),
    val map: BoundedMap? = null,
    val entity_type: String? = null,
)
