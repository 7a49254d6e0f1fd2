/*
 * Wraps small trip order cards in one column module with an in-preparation header flag and an
 * optional add-ons card.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

data class TripOrderCardSmallColumn(
    val requiresInPreparationHeader: Boolean,
    val cards: List<TripOrderCardSmall>,
    val availableAddonsCard: AvailableAddonsCard?,
) : PresentableUiModule {

    override val viewedAnalyticsEvent: AnalyticsEvent? = null

    /**
     * Same item when the header flag and the add-ons card are equal and the cards match pairwise
     * by order id, in equal count and order.
     */
    override fun isTheSameItemAs(other: VisuallyComparable) =
        other is TripOrderCardSmallColumn &&
                requiresInPreparationHeader == other.requiresInPreparationHeader &&
                cards hasTheSameItemsAs other.cards &&
                availableAddonsCard == other.availableAddonsCard
}
