/*
 * Builds the rate-past-orders module from the trip orders and the last dismissal time held in
 * Input. From the API module it uses only the viewed analytics event. getCards keeps only the
 * orders that have a review token. It hides them all when the dismissal time is at or after the
 * newest creation time among them, and otherwise yields one card per order.
 */
package com.jaldavia.tiqetsapp.common.uimodules.mappers

import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.UiModuleMapper
import com.jaldavia.tiqetsapp.common.uimodules.remote.ApiRatePastOrders
import kotlinx.datetime.LocalDateTime

class RatePastOrdersMapper(private val input: Input) :
    UiModuleMapper<ApiRatePastOrders>(ApiRatePastOrders::class) {

    override fun onMap(module: ApiRatePastOrders): PresentableUiModule? {
        val cards = getCards()
        // An empty card list makes onMap return null, so no module is produced.
        return if (cards.isNotEmpty()) {
            RatePastOrders(
                cards = cards,
                viewedAnalyticsEvent = module.amplitude_event_viewed,
            )
        } else {
            null
        }
    }

    private fun getCards(): List<RatePastOrders.Card> {
        val nonReviewedPastTripOrders = input.items.nonReviewedPastTripOrders()
        if (nonReviewedPastTripOrders.isEmpty()) return emptyList()
        // The list is non-empty here, so newestCreatedTime always finds a value.
        val newestDateTime = nonReviewedPastTripOrders.newestCreatedTime() ?: return emptyList()
        // Example: a dismissal at 10:00 with the newest order created at 09:00 hides the module,
        // and an order created at 11:00 makes it show again.
        val lastDismissedDateTime = input.lastDismissedTime
        // Don't show if we acknowledged all eligible orders already.
        if (lastDismissedDateTime != null && lastDismissedDateTime >= newestDateTime) return emptyList()
        // Cards are ordered by visit date, latest first; showCompleteYourOrder is set only for
        // orders that already carry a star rating.
        return nonReviewedPastTripOrders
            .sortedByDescending { it.productDate }
            .map { tripOrderData ->
                RatePastOrders.Card(
                    tripOrderId = tripOrderData.tripOrderId,
                    title = tripOrderData.productName,
                    thumbnailUrl = tripOrderData.thumbnailUrl,
                    visitDate = tripOrderData.formattedVisitDate,
                    visitTime = tripOrderData.formattedVisitTime,
                    stars = tripOrderData.previousRatingStars,
                    showCompleteYourOrder = tripOrderData.previousRatingStars != null,
                )
            }
    }

    /**
     * A null lastDismissedTime skips the dismissal check, so any eligible orders are shown.
     */
    data class Input(
        val items: List<TripOrderData>,
        val lastDismissedTime: LocalDateTime?,
    )

    /**
     * An order counts as not reviewed only while reviewToken is non-null; createdDateTime drives
     * dismissal and productDate drives card order.
     */
    data class TripOrderData(
        val tripOrderId: String,
        val reviewToken: String?,
        val productName: String,
        val thumbnailUrl: String?,
        val formattedVisitDate: String,
        val formattedVisitTime: String?,
        val productDate: LocalDateTime,
        val createdDateTime: LocalDateTime,
        val previousRatingStars: Int?,
    )
}
