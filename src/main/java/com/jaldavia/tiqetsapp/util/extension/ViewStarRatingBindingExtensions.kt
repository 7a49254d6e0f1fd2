/*
 * Fills a star-rating view from a Rating or from a raw star value and review count. A null star
 * value hides the whole view and clears the content description. Otherwise the description is
 * built from the formatted rating plus an optional reviews phrase.
 */
package com.jaldavia.tiqetsapp.util.extension

import android.content.Context
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.common.uimodules.remote.commonmodels.Rating
import com.jaldavia.tiqetsapp.databinding.ViewStarRatingBinding

fun ViewStarRatingBinding.update(rating: Rating?) {
    update(rating?.stars, rating?.num_reviews)
}

fun ViewStarRatingBinding.update(stars: Float?, reviewsCount: String?) {
    val formattedRating = stars?.formatRating()
    this.root.isVisible = stars != null
    this.root.contentDescription = formattedRating?.let {
        context.getAccessibilityDescription(it, reviewsCount)
    }
    this.stars.text = formattedRating
    // A count of "120" is shown as "(120)", and a null count clears the text.
    reviews.text = reviewsCount?.let { "($it)" }
}

private fun Context.getAccessibilityDescription(
    formattedRating: String,
    reviewsCount: String?
): String {
    val stars = getString(R.string.stars_description, formattedRating)
    val reviews = reviewsCount?.let { reviews ->
        ", ${getString(R.string.num_reviews_description, reviews)}"
    }
    // With a null reviewsCount, only the stars sentence is returned; otherwise ", " and the
    // reviews sentence are appended.
    return stars + reviews.orEmpty()
}
