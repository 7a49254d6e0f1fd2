/*
 * A single shared spinner module with no analytics event; any LoadingSpinner counts as the same
 * item, since only this one object exists.
 */
package com.jaldavia.tiqetsapp.common.uimodules.local

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

object LoadingSpinner : PresentableUiModule {
    override val viewedAnalyticsEvent: AnalyticsEvent? = null
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        return other is LoadingSpinner
    }
}
