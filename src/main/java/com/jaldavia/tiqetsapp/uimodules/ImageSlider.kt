/*
 * Image slider module parsed from JSON that carries only a list of slider images; it has no
 * placeholders and no analytics event.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.lightbox.LightboxImage

@JsonClass(generateAdapter = true)
data class ImageSlider(
    override val images: List<SliderImage>
) : RemoteUiModule, BaseImageSlider {
    override val placeholderUrls: List<String> = emptyList()
    override val analyticsEvent: AnalyticsEvent? = null
}

/**
 * Passes fullscreen_image_url and then image_url positionally, with null for the third argument.
 */
fun SliderImage.asLightBoxImage(): LightboxImage {
    return LightboxImage(
        this.fullscreen_image_url,
        this.image_url,
        null
    )
}
