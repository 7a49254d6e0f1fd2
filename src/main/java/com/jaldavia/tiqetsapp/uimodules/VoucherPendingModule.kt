/*
 * Presentable module carrying one notification flag. Any two instances count as the same item
 * regardless of that flag, and the module reports no viewed analytics event.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

data class VoucherPendingModule(
    val showNotificationInfo: Boolean,
) : PresentableUiModule {
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        return other is VoucherPendingModule
    }

    override val viewedAnalyticsEvent: AnalyticsEvent? get() = null
}
