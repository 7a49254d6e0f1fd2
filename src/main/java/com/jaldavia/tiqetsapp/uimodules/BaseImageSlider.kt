/*
 * Shared contract for image slider modules, exposing images, placeholder URLs and an optional
 * analytics event. The viewed event defaults to null, and any two sliders count as the same item.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

interface BaseImageSlider : PresentableUiModule {

    override val viewedAnalyticsEvent: AnalyticsEvent?
        get() = null

    val placeholderUrls: List<String>
    val images: List<SliderImage>
    val analyticsEvent: AnalyticsEvent?

    override fun isTheSameItemAs(other: VisuallyComparable) = other is BaseImageSlider
}
