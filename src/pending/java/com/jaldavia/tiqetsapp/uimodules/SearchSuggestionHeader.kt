/*
 * Header model whose only field, a required title, satisfies BaseHeader.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchSuggestionHeader(
    override val title: String
) : BaseHeader
