/*
 * Describes a module of past-order cards to rate, with each card compared by its trip order id.
 */
package com.jaldavia.tiqetsapp.common.uimodules.mappers

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

data class RatePastOrders(
    val cards: List<Card>,
    override val viewedAnalyticsEvent: AnalyticsEvent?
) : PresentableUiModule {

    /**
     * Any other RatePastOrders counts as the same item, whatever its cards.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        return other is RatePastOrders
    }

    data class Card(
        val tripOrderId: String,
        val title: String,
        val thumbnailUrl: String?,
        val visitDate: String,
        val visitTime: String?,
        val stars: Int?,
        val showCompleteYourOrder: Boolean
    ) : VisuallyComparable {

        /**
         * Cards match on tripOrderId alone, so a card whose stars or visit details change stays
         * the same item.
         */
        override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
            return other is Card && other.tripOrderId == tripOrderId
        }
    }
}
