/*
 * Shows a title and subtitle; another item counts as the same only when it equals this one field
 * by field, since isTheSameItemAs uses data class equality.
 */
package com.jaldavia.tiqetsapp.common.uimodules.local

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

data class CheckoutCombiDealsTitle(
    val title: String,
    val subtitle: String,
) : PresentableUiModule {
    override var viewedAnalyticsEvent: AnalyticsEvent? = null

    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        return other == this
    }
}
