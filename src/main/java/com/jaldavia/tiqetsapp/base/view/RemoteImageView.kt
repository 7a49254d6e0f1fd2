/*
 * Displays a remote image over a placeholder using two stacked ImageViews, frontView and backView.
 * Each view's current role is stored as an ImageViewState in its tag. Every change, whether from
 * setImageUrl or from attaching and detaching, runs update. update clears layers, starts a load
 * into frontView, and fills backView with a cached placeholder image or the Placeholder. When a
 * load succeeds, the front view is optionally faded in, marked as displaying and handed to
 * swapViews. Dependencies are injected in init outside edit mode, and detaching clears both
 * layers.
 */
package com.jaldavia.tiqetsapp.base.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.util.network.ImageLoader
import com.jaldavia.tiqetsapp.util.network.ImagePlaceholder
import com.jaldavia.tiqetsapp.util.network.ImageSizeLimit
import javax.inject.Inject

/**
 * Shows a remote image on top of a placeholder, using two stacked ImageViews.
 * <p>
 * The back ImageView shows either the placeholder or a previously loaded image.
 * The front ImageView loads the new image, optionally fades it in, and is then swapped
 * with the back ImageView.
 */
class RemoteImageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TwoImageFrameLayout(context, attributeSet, defStyleAttr) {

    @Inject
    internal lateinit var imageLoader: ImageLoader

    /**
     * Used when setImageUrl gets no placeholder; placeholder holds the one currently requested.
     */
    private val defaultPlaceholder: Placeholder
    private var placeholder: Placeholder
    private val defaultScaleType: ImageView.ScaleType
    private var imageUrl: String? = null
    private var placeholderImageUrls = emptyList<String>()
    /**
     * Set to true at the end of each attached update and to false in clearAll. It is read when a
     * load succeeds and by setPlaceholderIfNeeded, which leaves backView alone while it is true.
     */
    private var fadeInNextImage: Boolean = false
    private var clearPreviousImage: Boolean = true
    private var attached = false

    init {
        val attributes = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.RemoteImageView,
            0, 0
        )
        try {
            // A color value gives a color-only placeholder. Otherwise the integer value chooses: 2
            // gives an empty Placeholder, 1 the drawable with small padding, and any other value,
            // including a missing one read as 0, the drawable with large padding.
            defaultPlaceholder = when (attributes.getType(R.styleable.RemoteImageView_placeholder)) {
                in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT -> {
                    Placeholder(
                        backgroundColor = attributes.getColor(R.styleable.RemoteImageView_placeholder, 0)
                    )
                }
                else -> when (attributes.getInteger(R.styleable.RemoteImageView_placeholder, 0)) {
                    2 -> Placeholder()
                    1 -> Placeholder(
                        drawable = R.drawable.image_placeholder,
                        backgroundColor = context.getColor(R.color.grey_500),
                        padding = attributes.resources.getDimensionPixelOffset(R.dimen.margin_small)
                    )
                    else -> Placeholder(
                        drawable = R.drawable.image_placeholder,
                        backgroundColor = context.getColor(R.color.grey_500),
                        padding = attributes.resources.getDimensionPixelOffset(R.dimen.margin_large)
                    )
                }
            }
            placeholder = defaultPlaceholder
            // Value 1 selects FIT_CENTER and anything else CENTER_CROP; this type is restored on
            // every clear and decides scaleInside for fixed-size loads.
            defaultScaleType = when(attributes.getInteger(R.styleable.RemoteImageView_scaleType, 0)) {
                1 -> ImageView.ScaleType.FIT_CENTER
                else -> ImageView.ScaleType.CENTER_CROP
            }
        } finally {
            attributes.recycle()
        }
        if (!isInEditMode) {
            MainApplication.mainComponent(context).inject(this)

            // Tags start null, so a normal clear would return early; clearCompletely forces both
            // layers to reset, including alpha 0.
            clear(frontView, clearCompletely = true)
            clear(backView, clearCompletely = true)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        update()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false
        // With attached false, update calls clearAll, which cancels any request still running for
        // the front layer.
        update()
    }

    /**
     * Set a remote image URL to be loaded and the placeholder to be shown while it's loading.
     */
    fun setImageUrl(
        imageUrl: String?,
        placeholder: Placeholder? = null,
        placeholderImageUrls: List<String> = emptyList(),
        clearPreviousImage: Boolean = true
    ) {
        val placeholder = placeholder ?: defaultPlaceholder
        // Placeholder and the list compare by value, so repeating the same arguments does no work;
        // any difference triggers update.
        if (this.imageUrl != imageUrl ||
            this.placeholder != placeholder ||
            this.placeholderImageUrls != placeholderImageUrls ||
            this.clearPreviousImage != clearPreviousImage
        ) {
            this.imageUrl = imageUrl
            this.placeholder = placeholder
            this.placeholderImageUrls = placeholderImageUrls
            this.clearPreviousImage = clearPreviousImage
            update()
        }
    }

    /**
     * Shows [bitmap] in the back layer in place of the placeholder, until the remote image is
     * swapped in.
     */
    fun setPlaceholderBitmap(bitmap: Bitmap) {
        clear(backView)
        backView.setImageBitmap(bitmap)
        backView.alpha = 1f
        // Recorded as displaying the current placeholder, so clearAll keeps this bitmap and
        // setPlaceholderIfNeeded does not overwrite it while the placeholder stays the same.
        setState(backView, state = BackViewState.DisplayingPlaceholder(placeholder))
    }

    /** clear all layers */
    private fun clearAll() {
        clear(frontView)
        val backViewState = getState(backView) as? BackViewState.DisplayingPlaceholder
        // backView survives only while it shows the current placeholder; a loaded image or an
        // older placeholder is cleared.
        if (backViewState?.placeholder != placeholder) {
            clear(backView)
        }
        fadeInNextImage = false
    }

    /** clears this layer, prepares it to be replaced with new state */
    private fun clear(imageView: ImageView, clearCompletely: Boolean = false) {
        // A null or foreign tag means the layer is already reset, so only clearCompletely forces
        // the work.
        if (!clearCompletely && getState(imageView) == null) {
            return
        }
        imageLoader.cancelRequest(imageView)
        imageView.animate().cancel()
        imageView.background = null
        imageView.setImageDrawable(null)
        imageView.scaleType = defaultScaleType
        imageView.setPadding(0, 0, 0, 0)
        imageView.alpha = 0f
        setState(imageView, null)
    }

    /** load image if necessary ([imageUrl] has changed) */
    private fun loadImageIfNeeded() {
        // A null URL leaves the front layer untouched.
        val imageUrl = imageUrl ?: return
        run {
            // skip if already loading/loaded this imageUrl
            val state = getState(frontView)
            // Keeps an in-flight or fading request for the same URL instead of restarting it.
            if (state is FrontViewState.Loading && state.url == imageUrl) return
            if (state is FrontViewState.Fading && state.url == imageUrl) return
        }
        // Cancels any request for a different URL before deciding whether a new one is needed.
        clear(frontView)
        run {
            // skip if back view contains this imageUrl
            val state = getState(backView)
            if (state is BackViewState.DisplayingImage && state.url == imageUrl) return
        }
        // Only positive layout sizes are exact pixels. MATCH_PARENT, WRAP_CONTENT and missing
        // params fall back to ScreenSize. Example: 300 by 200 with FIT_CENTER gives Fixed(300,
        // 200, scaleInside = true).
        val width = layoutParams?.width ?: 0
        val height = layoutParams?.height ?: 0
        val imageSizeLimit = if (width > 0 && height > 0) {
            ImageSizeLimit.Fixed(
                width = width,
                height = height,
                scaleInside = defaultScaleType == ImageView.ScaleType.FIT_CENTER
            )
        } else {
            ImageSizeLimit.ScreenSize
        }
        setState(frontView, state = FrontViewState.Loading(imageUrl))
        imageLoader.load(
            url = imageUrl,
            placeholder = ImagePlaceholder.None,
            callback = { success, _ ->
                if (success) {
                    // The flag is read when the callback runs, so a callback arriving after update
                    // has finished sees it set to true.
                    if (fadeInNextImage) {
                        setState(frontView, state = FrontViewState.Fading(imageUrl))
                        frontView.animate()
                            .alpha(1f)
                            .withEndAction {
                                displayAndSwapViews(imageUrl)
                            }
                    } else {
                        displayAndSwapViews(imageUrl)
                    }
                } else {
                    // On failure the front layer keeps alpha 0 and a null state, so the back layer
                    // stays visible and the next clear skips it.
                    setState(frontView, state = null)
                }
            },
            view = frontView,
            limit = imageSizeLimit,
        )
    }
    /** set placeholder if there is no other URI */
    private fun setPlaceholderIfNeeded() {
        val imageView = backView
        // Once an update has run since the last clearAll, the back layer is left as it is, keeping
        // a previous image when clearPreviousImage is false.
        if (getState(imageView) is BackViewState.DisplayingImage || fadeInNextImage) {
            return
        }
        // The first URL found in the in-memory cache wins, in list order; no network request is
        // made here.
        for (imageUrl in placeholderImageUrls) {
            val bitmap = imageLoader.loadFromMemory(imageUrl)
            if (bitmap != null) {
                clear(imageView)
                imageView.setImageBitmap(bitmap)
                imageView.alpha = 1f
                setState(imageView, state = BackViewState.DisplayingImage(imageUrl))
                return
            }
        }
        if ((getState(imageView) as? BackViewState.DisplayingPlaceholder)?.placeholder == placeholder) {
            // placeholder already set
            return
        }
        clear(imageView)
        // An empty Placeholder leaves the cleared back layer transparent with a null state.
        if (!placeholder.isEmpty) {
            imageView.setImageResource(placeholder.drawable)
            imageView.setBackgroundColor(placeholder.backgroundColor)
            imageView.setPadding(placeholder.padding, placeholder.padding, placeholder.padding, placeholder.padding)
            imageView.scaleType = placeholder.scaleType
            imageView.alpha = 1f
            setState(imageView, state = BackViewState.DisplayingPlaceholder(placeholder))
        }
    }

    /** displays just loaded image in front view */
    private fun displayAndSwapViews(imageUrl: String) {
        // Cancels a fade still running, so alpha ends at 1 whichever path led here.
        frontView.animate().cancel()
        frontView.alpha = 1f
        // Tagged with a back-view state because this view is next passed to swapViews.
        setState(frontView, state = BackViewState.DisplayingImage(imageUrl))
        clear(backView)
        swapViews()
    }

    /**
     * Edit mode only shows the placeholder and a detached view releases everything. An attached
     * view optionally clears, then loads, fills the back layer, and enables fading for later
     * images.
     */
    private fun update() {
        when {
            isInEditMode -> {
                setPlaceholderIfNeeded()
            }
            !attached -> {
                // turn off everything until next onAttachedToWindow
                clearAll()
            }
            else -> {
                if (clearPreviousImage) {
                    clearAll()
                }
                loadImageIfNeeded()
                setPlaceholderIfNeeded()
                fadeInNextImage = true
            }
        }
    }

    private fun setState(imageView: ImageView, state: ImageViewState?) {
        imageView.tag = state
    }

    /**
     * Any tag that is not an ImageViewState reads as null.
     */
    private fun getState(imageView: ImageView) = imageView.tag as? ImageViewState

    private interface ImageViewState

    private sealed class FrontViewState : ImageViewState {
        data class Loading(val url: String) : FrontViewState()
        data class Fading(val url: String) : FrontViewState()
    }

    private sealed class BackViewState : ImageViewState {
        data class DisplayingPlaceholder(val placeholder: Placeholder) :
            BackViewState()
        data class DisplayingImage(val url: String) : BackViewState()
    }

    data class Placeholder(
        @DrawableRes val drawable: Int = 0,
        @ColorInt val backgroundColor: Int = 0,  // transparent
        val padding: Int = 0,
        val scaleType: ScaleType = ScaleType.FIT_CENTER,
    ) {
        /**
         * A zero drawable and a zero (transparent) color mean nothing to draw; padding and
         * scaleType are ignored in this test.
         */
        val isEmpty: Boolean get() = drawable == 0 && backgroundColor == 0
    }

}
