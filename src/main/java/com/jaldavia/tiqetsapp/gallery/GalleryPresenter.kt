/*
 * Loads review media for a venue or a product and keeps the response, the error and the active
 * filter together in one immutable State. Every change goes through setState, which swaps the
 * State and calls updateView on the view holder. The view holder was given onViewUpdate as its
 * callback. onViewUpdate builds the presentation model from State and pushes it to the view, and
 * after data arrives it scrolls once to the requested index. The request starts in the
 * constructor, so loading can begin before any view is attached. Filter, retry and item clicks
 * either rebuild State or open a lightbox over the currently filtered items.
 */
package com.jaldavia.tiqetsapp.gallery

import android.content.Context
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.common.gallery.data.GalleryItem
import com.jaldavia.tiqetsapp.common.gallery.data.GalleryItemType
import com.jaldavia.tiqetsapp.gallery.data.GalleryApi
import com.jaldavia.tiqetsapp.gallery.data.GalleryResponse
import com.jaldavia.tiqetsapp.gallery.data.asLightboxItems
import com.jaldavia.tiqetsapp.gallery.data.analyticsMediaType
import com.jaldavia.tiqetsapp.util.BasicErrorState
import com.jaldavia.tiqetsapp.util.getToastMessage
import com.jaldavia.tiqetsapp.util.ui.ScreenPosition
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class GalleryPresenter(
    private val data: GalleryData,
    private val api: GalleryApi,
    private val analytics: Analytics,
    private val context: Context,
) : MediaItemClickListener {

    /**
     * Holds the subscription of the latest request and is overwritten each time fetch runs.
     */
    private var apiDisposable: Disposable? = null
    private var state: State = State()
    /**
     * Makes the gallery-view analytics event fire only the first time a model is built.
     */
    private var screenViewEventSent = false
    /**
     * Once set, later redraws such as filter changes or retries no longer scroll back to
     * data.scrollToIndex.
     */
    private var scrolledToMediaIndex = false
    private val viewHolder = PresenterViewHolder(this::onViewUpdate)
    val observable: PresenterObservable<GalleryView> = viewHolder

    init {
        fetch()
    }

    private fun fetch() {
        // Shadowing data lets the when smart-cast it to Venue or Product. The request runs on the
        // io scheduler and results arrive on the main thread, so setState and view updates happen
        // there. An error keeps any earlier response in State.
        val observable = when (val data = data) {
            is GalleryData.Venue -> api.getVenueReviewsGallery(data.venueId)
            is GalleryData.Product -> api.getProductReviewsGallery(data.productId.productId)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> setState(state.copy(response = response)) },
                { error -> setState(state.copy(error = BasicErrorState.fromThrowable(error))) },
            )
        apiDisposable = observable
    }

    /**
     * Every state change goes through here: replace the State first, then redraw with it.
     */
    private fun setState(newState: State) {
        state = newState
        viewHolder.updateView()
    }

    internal fun onViewUpdate(view: GalleryView) {
        view.onPresentationModel(state.presentationModel())

        // Waits for a response so there are rows to scroll to. An error-only state does not use up
        // the one-time scroll.
        if (state.response != null && !scrolledToMediaIndex) {
            data.scrollToIndex?.let { index ->
                view.scrollToPosition(index + 1) // + 1 to account for the item count label
                scrolledToMediaIndex = true
            }
        }
    }

    /**
     * Besides building the model, this fires the view analytics event on its first call.
     */
    private fun State.presentationModel(): GalleryPresentationModel {
        if (!screenViewEventSent) {
            analytics.onReviewMediaGalleryView()
            screenViewEventSent = true
        }

        val galleryItems = response?.items ?: emptyList()
        val filteredItems = galleryItems.applyGalleryFilter(activeFilter)
        val imageCount = filteredItems.count { it.type == GalleryItemType.IMAGE }
        val videoCount = filteredItems.count { it.type == GalleryItemType.VIDEO }
        // Loading lasts only while there is neither a response nor an error. A retry after a
        // failed first load returns to loading.
        val isLoading = response == null && error == null
        // While loading, the label row is still added, but its text is null.
        val itemCountText = if (isLoading) {
            null
        } else {
            val itemCount = imageCount + videoCount
            // With ALL, 3 images and 0 videos pick the photos plural with count 3, while 2 images
            // and 1 video pick the mixed plural with count 3.
            val quantityResource = when (activeFilter) {
                GalleryFilter.ALL -> when {
                    imageCount > 0 && videoCount == 0 -> R.plurals.gallery_media_count_photos
                    imageCount == 0 && videoCount > 0 -> R.plurals.gallery_media_count_videos
                    else -> R.plurals.gallery_media_count_all
                }
                GalleryFilter.PHOTOS -> R.plurals.gallery_media_count_photos
                GalleryFilter.VIDEOS -> R.plurals.gallery_media_count_videos
            }
            // itemCount is passed twice, once to choose the plural form and once as the format
            // argument.
            context.resources.getQuantityString(quantityResource, itemCount, itemCount)
        }
        // The item count label comes first, followed by the thumbnails
        val presentationModelItems = listOf<GalleryListItem>(GalleryListItem.ItemCountLabel(itemCountText))
            .plus(filteredItems.map(GalleryListItem::Thumbnail))
        return GalleryPresentationModel(
            showLoading = isLoading,
            activeFilter = activeFilter,
            error = error?.getToastMessage(context),
            items = presentationModelItems,
            noResults = when {
                // The empty-result message appears only for the PHOTOS and VIDEOS filters. An
                // empty ALL list shows just the label.
                !isLoading && filteredItems.isEmpty() -> {
                    when (activeFilter) {
                        GalleryFilter.PHOTOS -> GalleryPresentationModel.NoResults(
                            title = context.getString(R.string.no_photo_results_title),
                            message = context.getString(R.string.no_photo_results_message),
                        )
                        GalleryFilter.VIDEOS -> GalleryPresentationModel.NoResults(
                            title = context.getString(R.string.no_video_results_title),
                            message = context.getString(R.string.no_video_results_message),
                        )
                        else -> null
                    }
                }
                else -> null
            }
        )
    }

    /**
     * Logs the chosen filter before changing State. The one-time scroll flag is not reset.
     */
    fun onFilterClicked(filter: GalleryFilter) {
        analytics.onReviewMediaGalleryFilterApplied(when (filter) {
            GalleryFilter.ALL -> Analytics.GalleryFilter.ALL
            GalleryFilter.PHOTOS -> Analytics.GalleryFilter.PHOTOS
            GalleryFilter.VIDEOS -> Analytics.GalleryFilter.VIDEOS
        })
        setState(state.copy(activeFilter = filter))
    }

    override fun onGalleryItemClicked(item: GalleryItem) {
        // The interaction is logged only when the item has a media type for analytics.
        item.analyticsMediaType?.let { mediaType ->
            analytics.onReviewMediaGalleryInteracted(mediaType)
        }
        val galleryItems = state.response?.items ?: emptyList()
        val filteredItems = galleryItems.applyGalleryFilter(state.activeFilter)
        // Opens the lightbox only for items in the current filtered list, and only if a view is
        // attached. The position index is taken from the filtered list, not from the list rows.
        if (filteredItems.isNotEmpty() && filteredItems.contains(item)) {
            viewHolder.view?.showLightbox(
                productId = when (val data = data) {
                    is GalleryData.Venue -> null
                    is GalleryData.Product -> data.productId
                },
                items = filteredItems.asLightboxItems(null),
                initialPosition = ScreenPosition(0, filteredItems.indexOf(item)),
            )
        }
    }

    /**
     * Clearing the error first shows loading again when there is no response, before the new
     * request starts.
     */
    fun onRetryClicked() {
        setState(state.copy(error = null))
        fetch()
    }

    /**
     * ALL returns the same list without copying it.
     */
    private fun List<GalleryItem>.applyGalleryFilter(filter: GalleryFilter): List<GalleryItem> {
        return when (filter) {
            GalleryFilter.ALL -> this
            GalleryFilter.PHOTOS -> filter { item -> item.type == GalleryItemType.IMAGE }
            GalleryFilter.VIDEOS -> filter { item -> item.type == GalleryItemType.VIDEO }
        }
    }

    data class State(
        val activeFilter: GalleryFilter = GalleryFilter.ALL,
        val response: GalleryResponse? = null,
        val error: BasicErrorState? = null,
    )
}
