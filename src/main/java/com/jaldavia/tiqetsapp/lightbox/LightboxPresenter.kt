/*
 * Drives a full-screen media lightbox by keeping one immutable State and rebuilding a
 * LightboxPresentationModel from it whenever the view is updated. View callbacks such as page
 * changes, clicks and transition events each copy the state into setState, which stores it and
 * asks the PresenterViewHolder to refresh the view through onViewUpdate. When the view becomes
 * active, onViewActive loads review details for the lightbox images on the io scheduler and writes
 * the result back into state on the main thread. onDestroy disposes any request still running.
 */
package com.jaldavia.tiqetsapp.lightbox

import android.content.Context
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.checkout.ProductId
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.gallery.GalleryData
import com.jaldavia.tiqetsapp.util.BasicErrorState
import com.jaldavia.tiqetsapp.util.getToastMessage
import com.jaldavia.tiqetsapp.util.extension.toCountryFlagEmoji
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class LightboxPresenter(
    private val api: LightboxApi,
    private val analytics: Analytics,
    private val context: Context,
    private val lightboxInput: LightboxActivity.Input,
) : LightboxAdapter.Listener {

    /**
     * The holder is given both callbacks, and setState relies on its updateView to start a
     * re-render.
     */
    private val viewHolder = PresenterViewHolder(::onViewUpdate, ::onViewActive)

    /**
     * The holder is exposed only as a PresenterObservable, so callers attach a view without
     * reaching updateView.
     */
    val observable: PresenterObservable<LightboxView> = viewHolder

    /**
     * The first page comes from the entering screen position, so opening from thumbnail 2 starts
     * at pageIndex 2, and a missing position starts at 0.
     */
    private var state = State(pageIndex = lightboxInput.screenPosition?.horizontalPosition ?: 0)

    private var apiDisposable: Disposable? = null
    /**
     * Stays false until onUserInteractedWithLightbox runs, so page changes before any user
     * interaction send no analytics event.
     */
    private var userInteracted = false

    private fun onViewActive() {
        // Reviews are already loaded. After a failed fetch reviewsResponse is still null with
        // IDLE, so the next activation tries again.
        if (state.fetchState == FetchState.IDLE && state.reviewsResponse != null) {
            return
        }
        if (state.fetchState == FetchState.FETCHING) {
            return
        }

        // Only image items add review IDs to the request, and toSet collapses duplicate IDs into
        // one.
        val reviewIds = lightboxInput.items.mapNotNull {
            when (it) {
                is LightboxImage -> it.reviewId
                is LightboxVideo -> null
                is LightBoxGalleryCta -> null
            }
        }.toSet()

        // With no reviewed images no request is made, fetchState stays IDLE, and the overlay gets
        // no review.
        if (reviewIds.isEmpty()) {
            return
        }

        // FETCHING is set before subscribing, so the overlay shows a loading state and repeated
        // activations return early at the check above.
        setState(state.copy(fetchState = FetchState.FETCHING))

        // Drops any earlier subscription so only one response can write into state.
        apiDisposable?.dispose()
        // Results are handled in doOnSuccess and doOnError, and the empty error consumer keeps
        // RxJava from raising an unhandled error after doOnError runs.
        apiDisposable = api.getLightboxReviews(LightboxReviewsRequest(reviewIds))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { reviewsResponse ->
                setState(state.copy(fetchState = FetchState.IDLE, reviewsResponse = reviewsResponse))
            }
            .doOnError { throwable ->
                setState(state.copy(fetchState = FetchState.IDLE))

                // Shown only when a view is attached, and fetchState has already returned to IDLE.
                val basicErrorState = BasicErrorState.fromThrowable(throwable)
                viewHolder.view?.showErrorMessage(basicErrorState.getToastMessage(context))
            }
            .ignoreElement()
            .subscribe({}, {})
    }

    private fun onViewUpdate(view: LightboxView) {
        // Reads the field once so the whole model is built from a single snapshot.
        val state = state
        val enteringAnimSrcPosition = lightboxInput.screenPosition?.horizontalPosition ?: 0
        val itemsForPresentation = lightboxInput.items

        // Chooses which item supplies the transition placeholder. READY maps to -1, which
        // getOrNull turns into null and so an empty list. If the item at the source position is a
        // video, the list is also empty.
        val placeholderUrls = when (state.transitionState) {
            ScreenTransitionState.ENTERING -> enteringAnimSrcPosition
            ScreenTransitionState.READY -> -1
            ScreenTransitionState.RETURNING -> state.pageIndex
        }.let { itemsForPresentation.getOrNull(it) }
            .let { it as? LightboxImage }
            ?.let {
                listOf(it.placeholderImageUrl, it.fullscreenImageUrl)
            } ?: emptyList()

        // pageIndex must be inside items, because plain indexing throws otherwise.
        val currentItem = itemsForPresentation[state.pageIndex]
        // The gallery CTA page always shows its overlay, whatever the user has toggled.
        val mediaOverlayVisible = when (currentItem) {
            is LightBoxGalleryCta -> true
            is LightboxImage, is LightboxVideo -> state.mediaOverlayVisible
        }
        // Video controls follow the tap toggle only on video pages.
        val videoControlsVisible = when (currentItem) {
            is LightBoxGalleryCta, is LightboxImage -> false
            is LightboxVideo -> state.mediaOverlayVisible
        }

        val model = LightboxPresentationModel(
            items = lightboxInput.items,
            initialPosition = enteringAnimSrcPosition,
            placeholderImageVisible = state.transitionState != ScreenTransitionState.READY,
            placeholderImageUrls = placeholderUrls,
            systemUi = OverlayUiViewModel(
                overlaysVisible = mediaOverlayVisible,
                videoControlsVisible = videoControlsVisible,
                reviewOverlay = if (mediaOverlayVisible) {
                    // Review details always come from the current page.
                    reviewOverlayViewModel(state, itemPosition = state.pageIndex)
                } else {
                    null // hide the entire overlay if the media is hidden
                }
            )
        )
        view.onPresentationModel(model)
    }

    private fun reviewOverlayViewModel(state: State, itemPosition: Int): LightboxReviewOverlayViewModel? {
        // Returns null early for the gallery CTA or an index outside items, because those have no
        // review.
        val reviewId = when (val lightboxItem = lightboxInput.items.getOrNull(itemPosition)) {
            is LightboxImage -> lightboxItem.reviewId
            is LightboxVideo -> lightboxItem.reviewId
            is LightBoxGalleryCta, null -> null
        } ?: return null

        // While the fetch runs, any reviewed item shows a loading overlay with every field empty.
        if (state.fetchState == FetchState.FETCHING) {
            return LightboxReviewOverlayViewModel(
                reviewId = null,
                isLoading = true,
                reviewerNameAndCountry = null,
                reviewerCountryFlag = null,
                reviewBody = null,
                reviewBodyExpanded = false,
                reviewDate = null,
                ratingStars = null,
                ratingTextual = null,
                productTitle = null,
                ctaButton = null,
            )
        }

        // No overlay when the response is missing, whether never loaded or failed, or when it
        // lacks this ID.
        val review = state.reviewsResponse?.reviews?.firstOrNull { it.review_id == reviewId }
            ?: return null
        return LightboxReviewOverlayViewModel(
            reviewId = review.review_id,
            isLoading = false,
            reviewerNameAndCountry = review.reviewer,
            reviewerCountryFlag = review.country_code?.toCountryFlagEmoji(),
            reviewBody = review.body,
            reviewBodyExpanded = state.reviewBodyExpanded,
            reviewDate = review.publish_date,
            ratingStars = review.stars,
            ratingTextual = review.stars_label,
            productTitle = review.product_title,
            ctaButton = review.product_id?.let {
                // A review for the product the lightbox was opened with offers buy now, another
                // product gets learn more, and a review without a product id gets no button.
                if (it == lightboxInput.productId?.productId) {
                    context.getString(R.string.buy_now)
                } else {
                    context.getString(R.string.learn_more)
                }
            },
        )
    }

    /**
     * Every state change re-renders the view at once.
     */
    private fun setState(value: State) {
        state = value
        viewHolder.updateView()
    }

    fun onDestroy() {
        apiDisposable?.dispose()
    }

    /**
     * RETURNING makes the current page's image the placeholder for the exit animation.
     */
    fun onFinishedAfterTransition() {
        setState(state.copy(transitionState = ScreenTransitionState.RETURNING))
    }

    override fun onMediaClicked() {
        setState(state.copy(mediaOverlayVisible = !state.mediaOverlayVisible))
    }

    override fun onOpenGalleryCtaClicked(data: GalleryData) {
        analytics.onReviewMediaLightboxCtaInteracted()
        viewHolder.view?.navigateToGallery(data)
    }

    /**
     * The analytics event fires only after user interaction. The new page is also reported as the
     * result screen position, and the review body collapses.
     */
    fun onPageChanged(pageIndex: Int) {
        if (userInteracted) {
            lightboxInput.analyticsEvent?.let { analytics.onEvent(it) }
        }
        lightboxInput.screenPosition?.let { screenPosition ->
            viewHolder.view?.setResultScreenPosition(
                screenPosition.copy(horizontalPosition = pageIndex)
            )
        }
        setState(state.copy(pageIndex = pageIndex, reviewBodyExpanded = false))
    }

    fun onReviewOverlayCtaClicked(reviewId: String) {
        // Does nothing when no view is attached or the review has no product id.
        val view = viewHolder.view ?: return
        val reviewResponse = state.reviewsResponse?.reviews?.firstOrNull { it.review_id == reviewId }
        val productId = reviewResponse?.product_id ?: return
        // Uses the same product comparison as the overlay button, so the label shown matches the
        // screen that opens.
        if (productId == lightboxInput.productId?.productId) {
            view.navigateToCheckout(lightboxInput.productId, reviewResponse.product_title)
        } else {
            view.navigateToProduct(ProductId(productId, null), reviewResponse.product_title)
        }
    }

    fun onReviewOverlayReviewClicked() {
        setState(state.copy(reviewBodyExpanded = !state.reviewBodyExpanded))
    }

    /**
     * Only ENTERING moves to READY, so a late callback cannot undo RETURNING.
     */
    fun onScreenTransitionDone() {
        if (state.transitionState == ScreenTransitionState.ENTERING) {
            setState(state.copy(transitionState = ScreenTransitionState.READY))
        }
    }

    fun onUserInteractedWithLightbox() {
        // One-way latch that is never reset for this presenter.
        if (!userInteracted) userInteracted = true
    }

    override fun onVideoError(t: Throwable) {
        viewHolder.view?.showErrorMessage(context.getString(R.string.snackbar_generic_error))
    }

    data class State(
        val pageIndex: Int = 0,
        val fetchState: FetchState = FetchState.IDLE,
        val reviewBodyExpanded: Boolean = false,
        val reviewsResponse: LightboxReviewsResponse? = null,
        val transitionState: ScreenTransitionState = ScreenTransitionState.ENTERING,
        val mediaOverlayVisible: Boolean = true,
        val videoPlaying: Boolean = false,
        val videoAudioOn: Boolean = false,
        val videoPosition: Long? = null,
        val videoDuration: Long? = null,
    )

    enum class ScreenTransitionState {
        ENTERING, READY, RETURNING
    }

    enum class FetchState {
        IDLE, FETCHING
    }

}
