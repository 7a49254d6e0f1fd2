package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass

/**
 * Represents a review overview with a star rating and a subtitle.
 */
@JsonClass(generateAdapter = true)
data class ReviewOverview(
    val stars: Float,
    val subtitle: String
) : UIModule
