/*
 * Holds a category filter's title and category id, read from JSON.
 */
package com.jaldavia.tiqetsapp.sortableitems.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryFilter(
    val title: String,
    val category_id: String,
)
