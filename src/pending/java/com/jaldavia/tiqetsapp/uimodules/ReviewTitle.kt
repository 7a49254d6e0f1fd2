package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass

/**
 * Represents a review title with an optional star rating.
 */
@JsonClass(generateAdapter = true)
data class ReviewTitle(
    val stars: Float?,
    val text: String
) : UIModule
