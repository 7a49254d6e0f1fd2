/*
 * Carries display data for one trip order as a UI module: its items, date labels, optional status
 * and optional review section, with no viewed analytics event.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.trips.TripOrderItem

data class TripOrderCard(
    val orderId: String,
    val imageUrl: String?,
    val title: String,
    val dateLabel: String,
    val timeslotLabel: String?,
    val orderItems: List<TripOrderItem>,
    val showOrderStatusIcon: Boolean,
    val orderStatus: OrderStatus?,
    val reviewSection: ReviewSection?,
    val showTimeline: Boolean
) : PresentableUiModule {
    override val viewedAnalyticsEvent: AnalyticsEvent? = null

    /**
     * Matches on orderId alone, so status, review or item changes keep the same item identity.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        return other is TripOrderCard && orderId == other.orderId
    }

    enum class OrderStatus {
        CONFIRMED,
        RESCHEDULED,
        CANCELLED,
        IN_PREPARATION,
    }

    /**
     * No range is enforced on stars, and both label flags may be true at once.
     */
    data class ReviewSection(
        val showRateYourExperienceLabel: Boolean,
        val showCompleteYourReviewLabel: Boolean,
        val stars: Float,
    )
}
