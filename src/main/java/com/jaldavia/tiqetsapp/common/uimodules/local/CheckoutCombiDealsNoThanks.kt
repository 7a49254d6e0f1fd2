/*
 * Marks the option to decline combi deals; any two instances count as the same item, whatever
 * their isSelected value, so changing the selection only updates the item.
 */
package com.jaldavia.tiqetsapp.common.uimodules.local

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

data class CheckoutCombiDealsNoThanks(
    val isSelected: Boolean,
) : PresentableUiModule {
    override var viewedAnalyticsEvent: AnalyticsEvent? = null

    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        return other is CheckoutCombiDealsNoThanks
    }
}
