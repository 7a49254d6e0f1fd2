/*
 * Provides a singleton presentable entry with no viewed analytics event; since it is an object,
 * the type check matches only this one instance.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

object NotificationsReminder : PresentableUiModule {
    override val viewedAnalyticsEvent: AnalyticsEvent? get() = null
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean = other is NotificationsReminder
}
