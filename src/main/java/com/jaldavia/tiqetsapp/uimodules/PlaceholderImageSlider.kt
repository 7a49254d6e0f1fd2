/*
 * Image slider holding images and placeholder URLs, with no analytics event attached.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent

data class PlaceholderImageSlider(
    override val images: List<SliderImage>,
    override val placeholderUrls: List<String>
) : BaseImageSlider {
    override val analyticsEvent: AnalyticsEvent? = null
}
