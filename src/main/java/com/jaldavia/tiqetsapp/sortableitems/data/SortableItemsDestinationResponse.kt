/*
 * Top-level JSON body whose destinations array is decoded into SortableDestination items.
 */
package com.jaldavia.tiqetsapp.sortableitems.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SortableItemsDestinationResponse(
    val destinations: List<SortableDestination>
)
