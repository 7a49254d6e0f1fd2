/*
 * Declares a single UI module instance with no viewed analytics event. It never counts as the same
 * item as anything, itself included, because isTheSameItemAs returns false unconditionally.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

object InstructionsReference: RemoteUiModule, PresentableUiModule {
    override val viewedAnalyticsEvent: AnalyticsEvent?
        get() = null

    override fun isTheSameItemAs(other: VisuallyComparable): Boolean = false
}
