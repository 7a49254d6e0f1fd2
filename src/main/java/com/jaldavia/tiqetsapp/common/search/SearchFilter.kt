/*
 * Serializable search filter with a display title, an optional icon and a value.
 */
package com.jaldavia.tiqetsapp.common.search

import kotlinx.serialization.Serializable

@Serializable
data class SearchFilter(
    val icon: SearchFilterIcon?,
    val title: String,
    val value: String,
)
