/*
 * Lists the two content layouts, list and map, each with its lowercase serialized name.
 */
package com.jaldavia.tiqetsapp.sortableitems

enum class SortableItemsContentType(val serializedName: String) {
    LIST("list"),
    MAP("map")
}
