/*
 * Describes one sortable entry: float sort values keyed by field name, filter tags and a
 * RemoteUiModule payload, with filtering inherited from FilterableItem.
 */
package com.jaldavia.tiqetsapp.sortableitems.data

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule

@JsonClass(generateAdapter = true)
data class SortableItem(
    val sort_fields: Map<String, Float>,
    override val tags: SortableItemTags,
    val module: RemoteUiModule,
) : FilterableItem
