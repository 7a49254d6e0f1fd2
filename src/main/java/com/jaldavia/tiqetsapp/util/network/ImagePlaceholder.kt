/*
 * Placeholder options for ImageLoader.load: the Clear and None objects, or a drawable resource id.
 */
package com.jaldavia.tiqetsapp.util.network

import androidx.annotation.DrawableRes

interface ImagePlaceholder {
    data object Clear : ImagePlaceholder
    data object None : ImagePlaceholder
    data class Drawable(@DrawableRes val placeholder: Int) : ImagePlaceholder
}
