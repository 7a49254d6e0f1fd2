/*
 * Turns repository state into a presentation model for the write-review screen and sends user
 * input back to the repository. Handlers only change the repository, and the view refreshes when
 * the repository flow emits. The button's path, media picking or direct submission, is fixed by
 * the star count given at construction. Call onDestroy to stop collecting the flow.
 */
package com.jaldavia.tiqetsapp.common.productrating

import com.jaldavia.tiqetsapp.common.StringDesc
import com.jaldavia.tiqetsapp.common.StringRes
import com.jaldavia.tiqetsapp.common.analytics.Analytics
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.common.base.view.CtaButtonViewModel
import com.jaldavia.tiqetsapp.common.desc
import com.jaldavia.tiqetsapp.common.util.collectUnconfined

class ProductRatingWriteReviewPresenter (
initialStars: Int,
private val reviewer: String?,
private val reviewerCountryCode: String?,
private val repository: ProductRatingRepository,
private val analytics: Analytics,
) {

// VIEW

private val viewHolder = PresenterViewHolder(::onViewUpdate, ::onViewActive)
/**
 * Views attach through this observable; onViewUpdate and onViewActive are handed to the holder as
 * its callbacks.
 */
val observable: PresenterObservable<ProductRatingWriteReviewView> = viewHolder

// Ratings above 3 stars continue to the media picker instead of submitting directly
private val showMediaScreen = initialStars > 3

/**
 * Every repository emission re-renders the attached view; the job is kept so onDestroy can cancel
 * it.
 */
private val job = repository.flow.collectUnconfined {
    viewHolder.updateView()
}

private fun onViewActive() = analytics.onProductRatingScreenViewed()

/**
 * While a complete review is submitting, the stars, text and checkbox are disabled and the button
 * shows loading. The button's enabled state follows state.isValid only. With anonymity selected,
 * the name becomes the anonymous label and the country code becomes null. The checkbox shows only
 * if a name or a country is known.
 */
private fun onViewUpdate(view: ProductRatingWriteReviewView) = with(repository) {
    view.updateProductRatingWriteReviewView(
        ProductRatingWriteReviewPresentationModel(
            stars = state.stars,
            starsEnabled = !isSubmittingCompleteReview(),
            ratingSummary = state.stars.toRatingSummary(),
            reviewText = state.reviewText,
            reviewTextEnabled = !isSubmittingCompleteReview(),
            reviewer = reviewer.takeIf { !state.shareAnonymouslySelected }?.desc()
                ?: StringRes.ANONYMOUS.desc(),
            reviewerCountryCode = reviewerCountryCode
                .takeIf { !state.shareAnonymouslySelected },
            shareAnonymouslyCheckboxVisible = reviewer != null || reviewerCountryCode != null,
            shareAnonymouslyCheckboxSelected = state.shareAnonymouslySelected,
            shareAnonymouslyCheckboxEnabled = !isSubmittingCompleteReview(),
            button = CtaButtonViewModel(
                title = if (showMediaScreen) StringRes.CONTINUE.desc() else StringRes.SUBMIT.desc(),
                showLoading = isSubmittingCompleteReview(),
                isEnabled = state.isValid,
            ),
        )
    )
}

/**
 * Maps 1..5 to a label, so 4 gives RATING_GOOD; any other value, such as 0, gives a null summary.
 */
private fun Int.toRatingSummary(): StringDesc? = when (this) {
    1 -> StringRes.RATING_TERRIBLE
    2 -> StringRes.RATING_POOR
    3 -> StringRes.RATING_AVERAGE
    4 -> StringRes.RATING_GOOD
    5 -> StringRes.RATING_EXCELLENT
    else -> null
}?.desc()

// HANDLERS

fun onShareAnonymouslyClicked() = repository.toggleShareAnonymously()

fun onReviewUpdated(reviewText: String) {
    repository.setReviewText(reviewText)
}

fun onStarsClicked(stars: Int) {
    repository.setStars(stars)
}

/**
 * Relies on the construction-time decision, so a review started at 4 stars and lowered to 2 still
 * opens the media picker.
 */
fun onButtonClicked() {
    if (showMediaScreen) {
        repository.setCurrentSheet(ProductRatingSheet.PICK_MEDIA)
    } else {
        repository.submitCompleteReview()
    }
}

fun onDestroy() {
    job.cancel(null)
}
}
