/*
 * Describes one filter: a title, an optional icon and the action it triggers.
 */
package com.jaldavia.tiqetsapp.sortableitems.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SortableItemsFilter(
    val title: String,
    val icon: SortableFilterIcon?,
    val action: SortableItemsAction,
)
