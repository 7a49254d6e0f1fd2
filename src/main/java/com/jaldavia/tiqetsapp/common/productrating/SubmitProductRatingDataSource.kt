/*
 * submit sends each request on the main dispatcher. For complete reviews, a token set blocks
 * double submission and a per-token map holds the result until it is consumed. The changes counter
 * is bumped when a complete review starts and again when it finishes, so collectors of flow
 * re-query isSubmittingCompleteReview and consumeCompleteReviewResult. After a successful complete
 * review, trips are fetched again before the result is recorded.
 */
package com.jaldavia.tiqetsapp.common.productrating

import com.jaldavia.tiqetsapp.common.http.HttpResult
import com.jaldavia.tiqetsapp.common.trips.TripsDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Sends review submissions and keeps, per review token, whether a complete review (one with text)
 * is being submitted and its result until consumed. Partial submissions (stars only, no text) are
 * sent without keeping a result.
 */
class SubmitProductRatingDataSource(
    private val api: ProductRatingApi,
    private val tripsDataSource: TripsDataSource,
) {
    private val submittingCompleteReviews = mutableSetOf<String>()
    private val completeReviewResults = mutableMapOf<String, HttpResult<SubmitReviewResponse>>()
    /**
     * A StateFlow drops a value equal to the current one. An ever-growing counter makes each
     * change a new value; collectors learn only that something changed.
     */
    private val changes = MutableStateFlow(0)

    /**
     * Emits whenever a complete review starts or finishes submitting.
     */
    val flow: Flow<Int> = changes

    fun submit(request: SubmitReviewRequest) {
        val complete = request.text != null
        if (complete) {
            // A second complete submit for a token still in flight returns here without sending
            // anything.
            if (!submittingCompleteReviews.add(request.reviewToken)) return
            changes.value++
        }
        CoroutineScope(Dispatchers.Main).launch {
            val result = api.submitReview(request)
            // Partial submissions stop here: their result is neither stored nor announced.
            if (!complete) return@launch
            // Trips are fetched again after a review, so the order no longer asks for one.
            if (result is HttpResult.Success) {
                // The token stays marked as submitting until the trips fetch calls back. Only then
                // is the result stored and the change announced.
                tripsDataSource.fetch { onCompleteReviewResult(request.reviewToken, result) }
            } else {
                onCompleteReviewResult(request.reviewToken, result)
            }
        }
    }

    private fun onCompleteReviewResult(reviewToken: String, result: HttpResult<SubmitReviewResponse>) {
        submittingCompleteReviews.remove(reviewToken)
        completeReviewResults[reviewToken] = result
        changes.value++
    }

    fun isSubmittingCompleteReview(reviewToken: String) = reviewToken in submittingCompleteReviews

    /**
     * Returns the result of the last complete submission once; null while none is waiting.
     */
    fun consumeCompleteReviewResult(reviewToken: String): HttpResult<SubmitReviewResponse>? =
        completeReviewResults.remove(reviewToken)
}
