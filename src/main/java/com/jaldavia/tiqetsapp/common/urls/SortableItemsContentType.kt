/*
 * List or map content type; toString gives the parameter name and fromString maps it back, else
 * null.
 */
package com.jaldavia.tiqetsapp.common.urls

enum class SortableItemsContentType(val parameterName: String) {
    LIST("list"),
    MAP("map");

    override fun toString(): String = parameterName

    companion object {
        fun fromString(value: String): SortableItemsContentType? {
            return values().find { it.parameterName == value }
        }
    }
}
