/*
 * Keeps the draft of one product rating, keyed by reviewToken, and sends it to
 * SubmitProductRatingDataSource. The whole draft is one immutable State value; each setter copies
 * it and assigns it back, and assignment also pushes it into stateFlow, so observers of `flow` see
 * every edit. On construction the draft is restored from saved JSON or started at initialStars,
 * and a stars-only submission goes out at once if the stars are valid. Only submitCompleteReview
 * sends the text and the anonymous choice; the result of that is read back by token through the
 * data source.
 */
package com.jaldavia.tiqetsapp.common.productrating

import com.jaldavia.tiqetsapp.common.http.HttpResult
import com.jaldavia.tiqetsapp.common.persistence.PresenterStateContainer
import com.jaldavia.tiqetsapp.common.persistence.PresenterStateWriter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class ProductRatingRepository(
    private val reviewToken: String,
    initialStars: Int,
    stateContainer: PresenterStateContainer?,
    private val submitProductRatingDataSource: SubmitProductRatingDataSource
) {
    /**
     * onSaveState writes this class as JSON and the constructor decodes it, so every field must
     * stay serializable; media items go through MediaItemSerializer.
     */
    @Serializable
    data class State(
        val currentSheet: ProductRatingSheet = ProductRatingSheet.WRITE_REVIEW,
        val stars: Int,
        val reviewText: String = "",
        val shareAnonymouslySelected: Boolean = false,
        val selectedMediaItems: List<@Serializable(with = MediaItemSerializer::class) MediaItem> = emptyList()
    ) {
        /**
         * Submissions are skipped unless this holds, so stars of 0 are kept in the draft but never
         * sent.
         */
        val isValid get() = stars in 1..5
    }

    var state: State = run {
        // A null container, no saved string, or a saved JSON null all fall back to a fresh State
        // at initialStars.
        val restoredState = stateContainer?.readState()?.let { Json.decodeFromString<State?>(it) }
        restoredState ?: State(stars = initialStars)
    }
        set(value) {
            field = value
            // The initial value is assigned without this setter, which matters because stateFlow
            // is declared below and takes that value directly.
            stateFlow.value = value
        }

    private val stateFlow = MutableStateFlow(state)

    init {
        // if restoredState exists but isn't valid it will not be submitted
        submitReviewIfValid(complete = false)
    }

    private fun submitReviewIfValid(complete: Boolean) {
        // With complete false only the stars are sent, with text null and anonymous false; with
        // complete true the review text and the anonymous choice go too.
        state.takeIf { it.isValid }?.run {
            val text = if (complete) reviewText else null
            submitProductRatingDataSource.submit(
                SubmitReviewRequest(
                    reviewToken = reviewToken,
                    rating = stars,
                    text = text,
                    anonymous = complete && shareAnonymouslySelected
                )
            )
        }
    }

    /**
     * Emits Unit on each change to the draft or to the data source's flow, once both have emitted;
     * collectors read `state` themselves.
     */
    val flow: Flow<Unit> get() = combine(stateFlow, submitProductRatingDataSource.flow) { _, _ -> }

    fun onSaveState(writer: PresenterStateWriter) {
        writer.writeState(Json.encodeToString(state))
    }

    fun setStars(stars: Int) {
        // Setting the same value again makes no copy and no new submission.
        if (state.stars != stars) {
            state = state.copy(stars = stars)
            submitReviewIfValid(complete = false)
        }
    }

    fun setReviewText(reviewText: String) {
        state = state.copy(reviewText = reviewText)
    }

    fun setCurrentSheet(currentSheet: ProductRatingSheet) {
        state = state.copy(currentSheet = currentSheet)
    }

    fun toggleShareAnonymously() {
        state = state.copy(shareAnonymouslySelected = !state.shareAnonymouslySelected)
    }

    fun appendMediaItems(items: List<MediaItem>) {
        // Only items not yet selected are added, keeping order, and the list is capped at six: [a,
        // b] plus [b, c] gives [a, b, c].
        with(state.selectedMediaItems) {
            state = state.copy(
                selectedMediaItems = (this + (items - this)).take(5 + 1)
            )
        }
    }

    fun removeMediaItem(item: MediaItem) {
        state = state.copy(selectedMediaItems = state.selectedMediaItems - item)
    }

    /**
     * The data source tracks submissions per reviewToken.
     */
    fun isSubmittingCompleteReview() = submitProductRatingDataSource.isSubmittingCompleteReview(reviewToken)

    fun submitCompleteReview() {
        submitReviewIfValid(true)
    }

    /**
     * Returns null while no complete result is waiting.
     */
    fun consumeCompleteReviewSubmitResult(): HttpResult<SubmitReviewResponse>? =
        submitProductRatingDataSource.consumeCompleteReviewResult(reviewToken)
}
