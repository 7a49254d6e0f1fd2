/*
 * A stateless singleton UI module that reports no view analytics and counts any other
 * VoucherReadyModule as the same item.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

object VoucherReadyModule : PresentableUiModule {

    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {

        return other is VoucherReadyModule
    }

    override val viewedAnalyticsEvent: AnalyticsEvent? get() = null

}
