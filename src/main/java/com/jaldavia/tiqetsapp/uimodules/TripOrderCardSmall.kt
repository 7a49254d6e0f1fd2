/*
 * Builds a compact card model from a TripOrder and tells a list whether two cards stand for the
 * same order. The companion create copies fields from the order and lets callers hide the date or
 * time labels and shrink the title or bottom margin. isTheSameItemAs rests on orderId alone, while
 * data class equality covers every field. So a card whose title changed but whose order id did not
 * counts as the same item with new content.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.trips.TripOrder
import com.jaldavia.tiqetsapp.trips.TripOrderItem
import com.jaldavia.tiqetsapp.trips.TripOrderReview

data class TripOrderCardSmall(
    val orderId: String,
    val showCancelled: Boolean,
    val showRescheduled: Boolean,
    val title: String,
    val smallerTitle: Boolean,
    val imageUrl: String?,
    val dateLabel: String?,
    val timeslotLabel: String?,
    val orderItem: TripOrderItem?,
    val showReviewedLabel: Boolean,
    val smallerBottomMargin: Boolean,
    override val viewedAnalyticsEvent: AnalyticsEvent?,
) : PresentableUiModule {

    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        return other is TripOrderCardSmall && orderId == other.orderId
    }

    companion object {
        fun create(
            order: TripOrder,
            smallerTitle: Boolean = false,
            showDate: Boolean = true,
            showTime: Boolean = true,
            smallerBottomMargin: Boolean = false,
        ) =
            TripOrderCardSmall(
                orderId = order.id,
                showCancelled = order.status == TripOrder.Status.CANCELLED,
                showRescheduled = order.card_info.show_reschedule_label,
                title = order.user_language_details.title,
                smallerTitle = smallerTitle,
                imageUrl = order.card_info.image_info?.image_64x64_url,
                dateLabel = if (showDate) order.card_info.full_date_label else null,
                timeslotLabel = if (showTime) order.card_info.timeslot_label else null,
                orderItem = order.card_info.summary_items.singleOrNull(),
                showReviewedLabel = order.review?.state == TripOrderReview.State.REVIEWED,
                smallerBottomMargin = smallerBottomMargin,
                viewedAnalyticsEvent = null,
            )
    }
}
