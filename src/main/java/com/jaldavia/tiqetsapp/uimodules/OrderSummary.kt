/*
 * Wraps an OrderSummaryViewModel as a presentable UI module that sends no viewed analytics event.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.checkout.OrderSummaryViewModel
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

data class OrderSummary(
    val orderSummaryViewModel: OrderSummaryViewModel
) : PresentableUiModule {
    override val viewedAnalyticsEvent: AnalyticsEvent? = null

    /**
     * Identity ignores the wrapped view model, so any two OrderSummary modules count as the same
     * item.
     */
    override fun isTheSameItemAs(other: VisuallyComparable) = other is OrderSummary
}
