/*
 * Image slider module like ImageSlider, but it also reads an optional analytics event from the
 * JSON key amplitude_event; its placeholders stay empty.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule

@JsonClass(generateAdapter = true)
data class ImageSlider2(
    override val images: List<SliderImage>,
    @Json(name = "amplitude_event")
    override val analyticsEvent: AnalyticsEvent?
) : RemoteUiModule, BaseImageSlider {
    override val placeholderUrls: List<String> = emptyList()
}
