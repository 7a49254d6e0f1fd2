/*
 * Stateless singleton UI module that is both a remote and a presentable module. It matches only
 * itself as an item and reports no viewed analytics event.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

object Divider : RemoteUiModule, PresentableUiModule {
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean = this == other
    override val viewedAnalyticsEvent: AnalyticsEvent?
        get() = null
}
