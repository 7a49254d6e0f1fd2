/*
 * Pairs a map of named string sets with one flat string set.
 */
package com.jaldavia.tiqetsapp.sortableitems.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SortableItemTags(
    val selection: Map<String, Set<String>>,
    val toggle: Set<String>,
)
