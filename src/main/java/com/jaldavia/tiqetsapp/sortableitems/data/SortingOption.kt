/*
 * Holds one sorting option's title and sort_field; Moshi generates its JSON adapter.
 */
package com.jaldavia.tiqetsapp.sortableitems.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SortingOption(
	val title: String,
	val sort_field: String,
)
