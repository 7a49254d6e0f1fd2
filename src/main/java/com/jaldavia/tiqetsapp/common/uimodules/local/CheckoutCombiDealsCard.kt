/*
 * Holds the display data for one combi deal card at checkout, with its price, rating and selection
 * buttons, and identifies the card by its combi deal id alone.
 */
package com.jaldavia.tiqetsapp.common.uimodules.local

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.base.view.SelectionButtonViewModel
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

data class CheckoutCombiDealsCard(
    val combiDealId: String,
    val productId: String,
    val title: String,
    val isSelected: Boolean,
    val distance: String?,
    val thumbnailUrl: String?,
    val rating: Float?,
    val ratingsCount: String?,
    val fromPrice: String?,
    val discountedPrice: String,
    val discountBadge: String?,
    val languageButton: SelectionButtonViewModel?,
    val dateButton: SelectionButtonViewModel?,
    val timeslotButton: SelectionButtonViewModel?,
    val variantsButton: SelectionButtonViewModel?,
) : PresentableUiModule {
    /**
     * Starts null and can be set later; because it is declared in the body, data class equality
     * and copy ignore it.
     */
    override var viewedAnalyticsEvent: AnalyticsEvent? = null

    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        // Compares only combiDealId, so a card whose selection or price changes still counts as
        // the same item.
        return other is CheckoutCombiDealsCard && combiDealId == other.combiDealId
    }
}
