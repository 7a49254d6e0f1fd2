/*
 * Error module with a title and message and no viewed event; two errors are the same item only
 * when both fields are equal.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

data class SimpleError(
    val title: String,
    val message: String,
) : PresentableUiModule {
    override val viewedAnalyticsEvent: AnalyticsEvent? get() = null

    override fun isTheSameItemAs(other: VisuallyComparable): Boolean =
        this == other
}
