/*
 * Separator module with no fields and no viewed-analytics event; because it is a single object, it
 * matches only itself when items are compared.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

object Separator : RemoteUiModule, PresentableUiModule {
    override val viewedAnalyticsEvent: AnalyticsEvent? get() = null

    override fun isTheSameItemAs(other: VisuallyComparable): Boolean =
        this == other
}
