/*
 * Declares an image loader that can fill an ImageView, set up by placeholder, transformation,
 * fade, size limit and a callback reporting success and whether the image came from memory, or
 * return a Bitmap directly, throwing IOException on failure.
 */
package com.jaldavia.tiqetsapp.util.network

import android.graphics.Bitmap
import android.widget.ImageView
import java.io.IOException

interface ImageLoader {

    fun load(
        url: String?,
        placeholder: ImagePlaceholder = ImagePlaceholder.Clear,
        transformation: ImageLoaderTransformation? = null,
        view: ImageView,
        fade: Boolean = false,
        tag: Any? = null,
        limit: ImageSizeLimit = ImageSizeLimit.ScreenSize,
        callback: ((success: Boolean, fromMemory: Boolean) -> Unit)? = null
    )

    @Throws(IOException::class)
    fun get(url: String, transform: ImageLoaderTransformation? = null): Bitmap
    fun fetch(url: String, transformation: ImageLoaderTransformation? = null)
    fun loadFromMemory(url: String): Bitmap?
    fun cancelTag(tag: Any)
    fun cancelRequest(view: ImageView)
}
