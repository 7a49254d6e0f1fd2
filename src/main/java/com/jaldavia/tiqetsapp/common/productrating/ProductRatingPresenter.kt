/*
 * Presenter for the rating container. Every repository emission refreshes the view, which rebuilds
 * the model from repository state and then takes any pending submit result. A success records
 * analytics, starts a media upload if media exist, and closes the screen. An error shows a toast.
 * Cancelling the collection in onDestroy stops these updates.
 */
package com.jaldavia.tiqetsapp.common.productrating

import com.jaldavia.tiqetsapp.common.analytics.Analytics
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.common.http.HttpResult
import com.jaldavia.tiqetsapp.common.http.simpleErrorMessageOrNull
import com.jaldavia.tiqetsapp.common.util.collectUnconfined

class ProductRatingPresenter(
    private val reviewToken: String,
    private val repository: ProductRatingRepository,
    private val analytics: Analytics,
) {
    private val viewHolder = PresenterViewHolder(::onViewUpdate)

    val observable: PresenterObservable<ProductRatingView> get() = viewHolder

    private var job = repository.flow.collectUnconfined {
        viewHolder.updateView()
    }

    private fun onViewUpdate(view: ProductRatingView) = with(repository.state) {
        view.updateProductRatingView(
            ProductRatingPresentationModel(
                showExitConfirmationOnDismiss = reviewText.isNotEmpty() ||
                    selectedMediaItems.isNotEmpty() ||
                    repository.isSubmittingCompleteReview(),
                currentSheet = currentSheet,
            ),
        )
        // The submit result is consumed here, after the model is rendered. The null branch covers
        // updates with no pending result.
        when (
            val result = repository.consumeCompleteReviewSubmitResult()
        ) {
            is HttpResult.Success -> {
                analytics.onProductReviewSubmitted(
                    hasPicture = selectedMediaItems.any { it.type is MediaType.Image },
                    hasVideo = selectedMediaItems.any { it.type is MediaType.Video },
                    hasText = reviewText.isNotEmpty(),
                    isAnonymous = shareAnonymouslySelected,
                )
                // Media upload uses the review token and runs only when media were selected. The
                // view closes with success either way.
                if (selectedMediaItems.isNotEmpty()) {
                    view.startMediaUpload(
                        reviewToken,
                        selectedMediaItems,
                    )
                }
                view.closeWithSuccess()
            }
            is HttpResult.Error -> {
                // The message may be null when no simple error message can be extracted from the
                // cause.
                view.showErrorToast(
                    result.cause.simpleErrorMessageOrNull(),
                )
            }
            null -> {}
        }
    }

    fun onDestroy() {
        job.cancel()
    }
}
