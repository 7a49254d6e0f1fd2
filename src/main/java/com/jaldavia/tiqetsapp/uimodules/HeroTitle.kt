/*
 * Describes a hero header with just a title and a display size, and reports no viewed analytics
 * event. isTheSameItemAs ignores the title, so instances with different titles but equal sizes
 * still match.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

data class HeroTitle(
    val title: String?,
    val size: Size = Size.DEFAULT,
) : PresentableUiModule {
    override val viewedAnalyticsEvent: AnalyticsEvent? = null

    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        return other is HeroTitle && size == other.size
    }

    enum class Size {
        DEFAULT,
        SMALL,
    }
}
