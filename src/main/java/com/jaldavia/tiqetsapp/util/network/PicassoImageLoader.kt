/*
 * Implements ImageLoader with Picasso. Every request goes through one builder, which adds the
 * caller's optional transformation and then a PicassoAutoResizer bounded by the longer screen
 * edge. load, get, fetch and loadFromMemory differ only in where the result goes. Tags and views
 * let callers cancel pending loads.
 */
package com.jaldavia.tiqetsapp.util.network

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.squareup.picasso.Callback
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.squareup.picasso.Target
import com.squareup.picasso.Transformation
import kotlin.math.max

/**
 * [ImageLoader] on Picasso. Every image is scaled down by [PicassoAutoResizer] to its size limit.
 */
class PicassoImageLoader(
    private val context: Context,
    private val picasso: Picasso,
    private val crashlyticsLogger: CrashlyticsLogger,
) : ImageLoader {

    /**
     * The size is recomputed on each request, so a rotation or a display change is picked up; a
     * 1080 × 2400 screen gives 2400.
     */
    private val screenBasedMaxSize: Int
        get() = context.resources.displayMetrics.let { max(it.widthPixels, it.heightPixels) }

    /**
     * Picasso applies transformations in the order they were added, so the resizer sees the output
     * of the caller's transformation when there is one.
     */
    private fun request(
        url: String?,
        transformation: ImageLoaderTransformation?,
        limit: ImageSizeLimit = ImageSizeLimit.ScreenSize,
    ): RequestCreator = picasso.load(url)
        .apply { transformation?.let { transform(it.toPicasso()) } }
        .transform(PicassoAutoResizer(limit, screenBasedMaxSize, url, crashlyticsLogger))

    override fun load(
        url: String?,
        placeholder: ImagePlaceholder,
        transformation: ImageLoaderTransformation?,
        view: ImageView,
        fade: Boolean,
        tag: Any?,
        limit: ImageSizeLimit,
        callback: ((success: Boolean, fromMemory: Boolean) -> Unit)?,
    ) {
        val request = request(url, transformation, limit).apply {
            when (placeholder) {
                // Picasso clears the view while loading unless told otherwise.
                ImagePlaceholder.Clear -> Unit
                ImagePlaceholder.None -> noPlaceholder()
                is ImagePlaceholder.Drawable -> placeholder(placeholder.placeholder)
            }
            if (!fade) noFade()
            // The tag lets cancelTag stop this request along with others that share it.
            tag?.let { tag(it) }
        }
        // Picasso answers a memory cache hit before into() returns, anything else later.
        var inInto = true
        request.into(view, object : Callback {
            override fun onSuccess() {
                callback?.invoke(true, inInto)
            }

            override fun onError(e: Exception) {
                callback?.invoke(false, inInto)
            }
        })
        // The flag is reset after into() returns, so callbacks that arrive later report fromMemory
        // as false.
        inInto = false
    }

    /**
     * Picasso's get() loads synchronously and refuses to run on the main thread, so this must be
     * called from a background thread.
     */
    override fun get(url: String, transform: ImageLoaderTransformation?): Bitmap =
        request(url, transform).get()

    override fun fetch(url: String, transformation: ImageLoaderTransformation?) {
        // Warms Picasso's caches without any target, so later loads can be served from cache.
        request(url, transformation).fetch()
    }

    /**
     * Picasso answers a memory cache hit synchronously; anything else is cancelled before it is
     * fetched.
     */
    override fun loadFromMemory(url: String): Bitmap? {
        var bitmap: Bitmap? = null
        val target = object : Target {
            override fun onBitmapLoaded(loaded: Bitmap, from: Picasso.LoadedFrom) {
                bitmap = loaded
            }

            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
        }
        // OFFLINE keeps the request off the network, and the immediate cancel stops any disk-cache
        // load from delivering later.
        request(url, null).networkPolicy(NetworkPolicy.OFFLINE).into(target)
        picasso.cancelRequest(target)
        return bitmap
    }

    override fun cancelTag(tag: Any) {
        picasso.cancelTag(tag)
    }

    override fun cancelRequest(view: ImageView) {
        picasso.cancelRequest(view)
    }

    /**
     * Picasso uses key() in its cache key, so transformations that report the same key share
     * cached results.
     */
    private fun ImageLoaderTransformation.toPicasso() = object : Transformation {
        override fun key(): String = this@toPicasso.key()

        override fun transform(source: Bitmap): Bitmap = this@toPicasso.transform(source)
    }
}
