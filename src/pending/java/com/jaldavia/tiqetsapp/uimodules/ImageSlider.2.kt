package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.lightbox.LightboxImage

/**
 * The third LightboxImage argument is always passed as null here.
 */
fun SliderImage.asLightBoxImage(): LightboxImage {
    return LightboxImage(
        this.fullscreen_image_url,
        this.image_url,
        null
    )
}
