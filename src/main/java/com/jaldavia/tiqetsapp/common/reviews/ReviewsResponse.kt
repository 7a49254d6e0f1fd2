/*
 * A reviews page and its sort choices. Absent fields read as zero stars, no options, no modules
 * and no next page.
 */
package com.jaldavia.tiqetsapp.common.reviews

import com.jaldavia.tiqetsapp.common.uimodules.remote.Review
import kotlinx.serialization.Serializable

/**
 * One page of reviews; the overview is shown only when star_rating_text is present.
 */
@Serializable
data class ReviewsResponse(
    val star_rating: Float = 0f,
    val star_rating_text: String? = null,
    val sorting_options: List<SortingOption>? = null,
    val modules: List<Review>? = null,
    val has_next_page: Boolean = false,
)

/**
 * One sort choice: a label, a field name and an optional direction.
 */
@Serializable
data class SortingOption(
    val title: String,
    val sort_field: String,
    val direction: String? = null,
)
