/*
 * Starts one fetch on construction and keeps the loading flag, the last good response, the last
 * error and the carousel position in a single State. Every assignment to state goes through
 * viewStateProperty, which brings the attached view up to date via onViewUpdate. onViewUpdate
 * derives the whole model from state and parameters, including markers and the highlighted
 * location. Retry fetches again, and onDestroy cancels a fetch still running.
 */
package com.jaldavia.tiqetsapp.common.contentguide

import com.jaldavia.tiqetsapp.common.analytics.Analytics
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.common.http.HttpErrorCause
import com.jaldavia.tiqetsapp.common.http.simpleErrorMessageOrNull
import com.jaldavia.tiqetsapp.common.location.MapMarker
import com.jaldavia.tiqetsapp.common.util.viewStateProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Presents a content guide: its items in a carousel and as pins on a map. The item shown in the
 * carousel is the highlighted pin, and a tapped pin scrolls the carousel to its item.
 */
class ContentGuidePresenter(
    private val parameters: ContentGuideParameters,
    private val api: ContentGuideApi,
    private val analytics: Analytics,
) {
    private val viewHolder = PresenterViewHolder(::onViewUpdate)
    val observable: PresenterObservable<ContentGuideView> get() = viewHolder

    private var state by viewStateProperty(State(), viewHolder)
    private var fetchJob: Job? = null

    init {
        fetch()
    }

    private fun fetch() {
        // While a fetch is in flight, further calls do nothing, so repeated retries never start
        // parallel requests.
        if (state.isLoading) return
        state = state.copy(isLoading = true, error = null)
        fetchJob = CoroutineScope(Dispatchers.Main).launch {
            val result = api.getContentGuide(parameters.contentGuideId)
            // state is read again after the request returns, so a carousel position changed during
            // loading is kept. A failed refetch keeps the earlier response, so the content stays
            // visible beside the error.
            state = state.copy(
                isLoading = false,
                response = result.successValueOrNull ?: state.response,
                error = result.errorCauseOrNull,
            )
        }
    }

    private fun onViewUpdate(view: ContentGuideView) {
        val response = state.response
        val items = response?.items.orEmpty()
        view.updateContentGuideView(
            ContentGuidePresentationModel(
                showLoading = state.isLoading,
                title = response?.title ?: parameters.contentGuideTitle,
                subtitle = response?.subtitle ?: parameters.contentGuideSubtitle,
                errorMessage = state.error?.simpleErrorMessageOrNull(),
                items = items,
                mapBounds = response?.map_bounds,
                carouselPosition = state.carouselPosition,
                mapMarkers = items.mapIndexedNotNull { index, item ->
                    val isHighlighted = index == state.carouselPosition
                    // Items without coordinates get no marker but keep their index. Example: with
                    // items A (no coordinates) and B, a position of 1 highlights B's marker.
                    item.coordinates?.let { location ->
                        MapMarker(
                            data = item,
                            location = location,
                            markerDrawable = ContentGuideMapMarker(item.pin_content, isHighlighted),
                            zIndex = if (isHighlighted) 1f else 0f,
                        )
                    }
                },
                highlightedLocation = items.getOrNull(state.carouselPosition)?.coordinates,
            )
        )
    }

    fun onCarouselScrollEnded(position: Int) {
        // Negative positions are ignored, so the last valid position stays.
        if (position >= 0) state = state.copy(carouselPosition = position)
    }

    fun onMapMarkerClick(item: ContentGuideItem) {
        item.amplitude_event_map_interacted?.let { analytics.onEvent(it) }
        // indexOf compares with data-class equality. An item not in the current response gives -1
        // and leaves the position unchanged.
        val position = state.response?.items.orEmpty().indexOf(item)
        if (position >= 0) state = state.copy(carouselPosition = position)
    }

    fun onItemCardClick(item: ContentGuideItem, extra: Any?) {
        item.amplitude_event_interacted?.let { analytics.onEvent(it) }
        // With no view attached, the analytics event is still sent but the navigation is dropped.
        viewHolder.view?.navigateToAppUrl(item.app_url, extra)
    }

    fun onRetryClicked() {
        fetch()
    }

    fun onDestroy() {
        // Only the fetch is cancelled; state keeps what it had, including isLoading.
        fetchJob?.cancel()
    }

    /**
     * carouselPosition starts at 0, so the first item is highlighted once items arrive.
     */
    private data class State(
        val isLoading: Boolean = false,
        val response: ContentGuideResponse? = null,
        val error: HttpErrorCause? = null,
        val carouselPosition: Int = 0,
    )
}
