package com.jaldavia.tiqetsapp.sortableitems.data

import com.squareup.moshi.JsonClass

/**
 * JSON model of an extra filter.
 */
@JsonClass(generateAdapter = true)
data class ExtraFilter(
    val title: String,
    val id: String,
)
