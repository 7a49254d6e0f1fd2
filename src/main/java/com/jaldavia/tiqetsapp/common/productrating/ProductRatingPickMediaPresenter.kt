/*
 * Presenter for the review step where the user attaches media. It builds a presentation model from
 * repository state and passes clicks and picked items back to the repository. Collection of the
 * repository flow starts when the presenter is constructed, and each emission asks the view holder
 * to refresh. The view holder invokes onViewUpdate to render, and onDestroy cancels the
 * collection.
 */
package com.jaldavia.tiqetsapp.common.productrating

import com.jaldavia.tiqetsapp.common.StringRes
import com.jaldavia.tiqetsapp.common.analytics.Analytics
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.common.base.view.CtaButtonViewModel
import com.jaldavia.tiqetsapp.common.desc
import com.jaldavia.tiqetsapp.common.util.collectUnconfined

class ProductRatingPickMediaPresenter(
    private val repository: ProductRatingRepository,
    private val analytics: Analytics,
) {
    private val viewHolder = PresenterViewHolder(::onViewUpdate, ::onViewActive)
    val observable: PresenterObservable<ProductRatingPickMediaView> get() = viewHolder
    /**
     * This job is cancelled only in onDestroy, so the presenter keeps reacting to repository
     * emissions until that is called.
     */
    private val job = repository.flow.collectUnconfined {
        viewHolder.updateView()
    }

    private fun onViewActive() {
        analytics.onProductRatingUploadMediaScreenViewed()
    }

    private fun onViewUpdate(view: ProductRatingPickMediaView) {
        // While the complete review is being submitted, the media items and back button are
        // disabled, and the submit button receives this flag as its second argument.
        val isSubmitting = repository.isSubmittingCompleteReview()
        val selectedMediaItems = repository.state.selectedMediaItems

        val hasMedia = selectedMediaItems.isNotEmpty()

        val model = ProductRatingPickMediaPresentationModel(
            mediaItems = selectedMediaItems,
            mediaItemsEnabled = !isSubmitting,
            showAddMediaButton = selectedMediaItems.size < MAX_MEDIA_ITEMS,
            footer = if (hasMedia) {
                ProductRatingPickMediaPresentationModel.Footer.TERMS_AND_CONDITIONS
            } else {
                ProductRatingPickMediaPresentationModel.Footer.OPTIONAL
            },
            backButtonEnabled = !isSubmitting,
            button = CtaButtonViewModel(
                StringRes.SUBMIT.desc(),
                isSubmitting,
            ),
        )
        view.updateProductRatingPickMediaView(model)
    }

    fun onBackButtonClicked() {
        repository.setCurrentSheet(ProductRatingSheet.WRITE_REVIEW)
    }

    fun onAddMediaButtonClicked() {
        viewHolder.view?.let {
            // The picker is allowed only the remaining slots, for example 6 - 4 = 2;
            // coerceAtLeast(0) turns a negative count into 0 if the repository holds more than six
            // items.
            it.openMediaPicker((MAX_MEDIA_ITEMS - repository.state.selectedMediaItems.size).coerceAtLeast(0))
        }
    }

    fun onSubmitButtonClicked() {
        repository.submitCompleteReview()
    }

    fun onDestroy() {
        job.cancel()
    }

    fun onItemsSelected(items: List<MediaItem>) {
        repository.appendMediaItems(items)
    }

    fun onRemoveItem(item: MediaItem) {
        repository.removeMediaItem(item)
    }

    companion object {
        private const val MAX_MEDIA_ITEMS = 6
    }
}
