/*
 * Header module with a required title and an optional style type, read from JSON by Moshi; each
 * enum value maps to a hyphenated JSON string through @Json, and header_type may be null.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.base.jsonadapters.FallbackToNull

@JsonClass(generateAdapter = true)
data class Header(
    val header_type: Type?,
    val title: String
) : UIModule {
    @FallbackToNull
    enum class Type {
        @Json(name = "title-header")
        TITLE,
        @Json(name = "medium-header")
        MEDIUM,
        @Json(name = "small-header")
        SMALL,
        @Json(name = "search-suggestion-header")
        SEARCH_SUGGESTION,
    }
}
