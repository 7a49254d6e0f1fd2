/*
 * Describes one map entry by id, filter tags and small offering card, and inherits its filter
 * check from FilterableItem.
 */
package com.jaldavia.tiqetsapp.sortableitems.data

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.uimodules.OfferingCardSmall

@JsonClass(generateAdapter = true)
data class MapItem(
    val id: String,
    override val tags: SortableItemTags,
    val module: OfferingCardSmall,
) : FilterableItem
