/*
 * Provides one shared presentable entry that is not a RemoteUiModule, reports no viewed analytics
 * event and matches only itself.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

object NoNetworkError : PresentableUiModule {
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean = other is NoNetworkError
    override val viewedAnalyticsEvent: AnalyticsEvent? get() = null
}
