/*
 * Sign-in reminder holding message and button text, with no viewed event.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

data class SignInReminder(
    val message: String,
    val button: String,
) : PresentableUiModule {
    override val viewedAnalyticsEvent: AnalyticsEvent? get() = null

    /**
     * Any SignInReminder counts as the same item, even if message or button differ.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean =
        other is SignInReminder
}
