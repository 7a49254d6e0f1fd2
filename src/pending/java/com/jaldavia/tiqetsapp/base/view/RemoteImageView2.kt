/*
 * A view that shows a remote image over a placeholder using two stacked ImageViews, frontView and
 * backView, from TwoImageFrameLayout. The front view receives each new load and starts invisible.
 * Once a load succeeds, the front is made fully opaque, the back is cleared and swapViews is
 * called. The state checks expect the finished image to sit in backView afterwards. The back view
 * shows either an in-memory image from placeholderImageUrls or a drawable/colour placeholder. Each
 * view's progress is kept as an ImageViewState in its tag, and update() reconciles both views
 * whenever attachment or the inputs of setImageUrl change.
 */
package com.jaldavia.tiqetsapp.base.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.ImageView.ScaleType.FIT_CENTER
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.view.RemoteImageView2.BackViewState.DisplayingImage
import com.jaldavia.tiqetsapp.base.view.RemoteImageView2.BackViewState.DisplayingPlaceholder
import com.jaldavia.tiqetsapp.base.view.RemoteImageView2.FrontViewState.Fading
import com.jaldavia.tiqetsapp.base.view.RemoteImageView2.FrontViewState.Loading
import com.jaldavia.tiqetsapp.util.network.ImageLoader
import com.jaldavia.tiqetsapp.util.network.ImagePlaceholder
import com.jaldavia.tiqetsapp.util.network.OfflineImageProvider
import javax.inject.Inject

class RemoteImageView2 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TwoImageFrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Injected in init only outside edit mode.
     */
    @Inject
    internal lateinit var imageLoader: ImageLoader

    /**
     * Passed unchanged to every imageLoader.load call and may be null.
     */
    var offlineImageProvider: OfflineImageProvider? = null

    private var imageUrl: String? = null
    private var placeholderImageUrls: List<String> = emptyList()
    /**
     * When true, update() clears both views before loading, so the new image replaces the old one
     * instead of fading in over it.
     */
    private var clearPreviousImage = true
    /** If true, skip the next fade-in animation */
    internal var skipFadeIn = true
    /**
     * Only while attached does update() start loads; detaching clears both views.
     */
    private var attached = false
    private val defaultPlaceholder: Placeholder
    private var placeholder: Placeholder
    private val defaultScaleType: ImageView.ScaleType

    init {
        context.theme.obtainStyledAttributes(attributeSet, R.styleable.RemoteImageView2, 0, 0)
            .apply {
                try {
                    // Pick defaults. Different types of usages benefit from
                    // - different placeholder strategies
                    // - different default scale types
                    // Attribute 0: placeholder (color or placeholder type)
                    defaultPlaceholder = when (getType(0)) {
                        // Attribute 0 given as a colour yields a colour-only placeholder. A colour
                        // of 0 gives an empty placeholder, and the back view is then just cleared.
                        TypedValue.TYPE_INT_COLOR_ARGB4,
                        TypedValue.TYPE_INT_COLOR_ARGB8,
                        TypedValue.TYPE_INT_COLOR_RGB4,
                        TypedValue.TYPE_INT_COLOR_RGB8 -> Placeholder(
                            backgroundColor = getColor(0, 0)
                        )
                        else -> when (getInteger(0, 0)) {
                            // Value 2 gives a placeholder with no drawable and no colour, so
                            // isEmpty() is true. Value 1 uses small padding, and any other value,
                            // including an absent attribute, uses large padding.
                            2 -> Placeholder()
                            1 -> Placeholder(
                                R.drawable.image_placeholder,
                                context.getColor(R.color.grey_500),
                                resources.getDimensionPixelOffset(R.dimen.margin_small)
                            )
                            else -> Placeholder(
                                R.drawable.image_placeholder,
                                context.getColor(R.color.grey_500),
                                resources.getDimensionPixelOffset(R.dimen.margin_large)
                            )
                        }
                    }
                    // setImageUrl falls back to this default whenever it receives a null
                    // placeholder.
                    placeholder = defaultPlaceholder
                    // Attribute 1: image layout
                    defaultScaleType =
                        when (getInteger(1, 0)) {
                            // Only value 1 selects FIT_CENTER. Any other value, including an
                            // absent attribute, gives CENTER_CROP, which clear() restores on every
                            // reset.
                            1 -> ImageView.ScaleType.FIT_CENTER
                            else -> ImageView.ScaleType.CENTER_CROP
                        }
                } finally {
                    // Recycling in finally returns the TypedArray even if reading an attribute
                    // throws.
                    recycle()
                }
            }

        // Layout previews skip injection and view resets, and update() then only draws the
        // placeholder.
        if (!isInEditMode) {
            MainApplication.mainComponent(context).inject(this)
            clear(frontView)
            clear(backView)
        }
    }

    /**
     * Cancels the view's pending load and animation, then resets it to an invisible, unpadded view
     * with the default scale type. The null tag marks the view as free.
     */
    private fun clear(view: ImageView) {
        imageLoader.cancelRequest(view)
        view.animate().cancel()
        view.background = null
        view.setImageDrawable(null)
        view.scaleType = defaultScaleType
        view.setPadding(0, 0, 0, 0)
        view.alpha = 0f
        view.setState(null)
    }

    private fun clearAll() {
        frontView.clearIfNeeded()
        // The back view is kept when it already shows the current placeholder, so clearing does
        // not reload or flicker it.
        if ((backView.state as? DisplayingPlaceholder)?.placeholder != placeholder) {
            backView.clearIfNeeded()
        }
        skipFadeIn = true
    }

    private fun ImageView.clearIfNeeded() {
        if (state != null) clear(this)
    }

    /**
     * Runs once the front image has loaded, either at once or at the end of a fade. The back is
     * cleared only after the front is opaque.
     */
    internal fun displayAndSwapViews(url: String) {
        frontView.apply {
            animate().cancel()
            alpha = 1f
            setState(DisplayingImage(url))
        }
        backView.clearIfNeeded()
        swapViews()
    }

    /**
     * Reads null whenever the tag holds anything other than an ImageViewState.
     */
    private var ImageView.state: ImageViewState?
        get() = tag as? ImageViewState
        set(value) {
            tag = value
        }

    sealed class FrontViewState : ImageViewState {
        data class Loading(val url: String) : FrontViewState()
        data class Fading(val url: String) : FrontViewState()
    }

    sealed class BackViewState : ImageViewState {
        data class DisplayingPlaceholder(val placeholder: Placeholder) : BackViewState()
        data class DisplayingImage(val url: String) : BackViewState()
    }

    interface ImageViewState

    /**
     * True only when the front has no pending load or fade and the back already shows this URL.
     */
    private fun isDisplayingImage(imageUrl: String): Boolean {
        @Suppress("RedundantIf")
        if (
            frontView.state == null &&
            (backView.state as? DisplayingImage)?.url == imageUrl
        ) {
            return true
        }
        return false
    }

    private fun loadImageIfNeeded() {
        val imageUrl = imageUrl ?: return // No image requested

        if (isDisplayingImage(imageUrl)) {
            // Done!
            return
        }

        // Skipped when the front is already loading or fading this URL, so repeated update() calls
        // do not restart the request. A fade of a different URL is completed at once; any other
        // front state is cleared, which cancels its load.
        if ((frontView.state as? Loading)?.url != imageUrl && (frontView.state as? Fading)?.url != imageUrl) {
            if (frontView.state is Fading) {
                // Complete previous fade
                displayAndSwapViews((frontView.state as Fading).url)
            } else {
                frontView.clearIfNeeded()
            }
            // Display front
            frontView.setState(Loading(imageUrl))
            // On failure the front state is reset to null, so the back placeholder stays visible
            // and the next update() requests the URL again.
            imageLoader.load(imageUrl, ImagePlaceholder.None, null, frontView, offlineImageProvider) { success, _ ->
                if (success) {
                    if (skipFadeIn) {
                        // Just display, no animation
                        displayAndSwapViews(imageUrl)
                    } else {
                        // Animate
                        frontView.setState(Fading(imageUrl))
                        // The fade runs from the alpha left by clear(), normally 0, up to 1.
                        frontView.animate().alpha(1.0f).withEndAction {
                            displayAndSwapViews(imageUrl)
                        }
                    }
                } else {
                    // Image load failed => clear state, fallback on placeholder
                    frontView.setState(null)
                }
            }
            // Later loads fade in until clearAll() sets skipFadeIn back to true.
            skipFadeIn = false
        }
    }

    private fun setPlaceholderIfNeeded() {
        val backView = backView
        // An image already on the back view, whether a loaded image or a cached placeholder URL,
        // is never replaced by a placeholder.
        if (backView.state is DisplayingImage) {
            // Already displaying image
            return
        }

        // URLs are tried in list order, and the first one found in memory wins. Nothing is fetched
        // from the network here.
        for (url in placeholderImageUrls) {
            imageLoader.loadFromMemory(url)?.let {
                backView.clearIfNeeded()
                backView.setImageBitmap(it)
                backView.alpha = 1f
                backView.setState(DisplayingImage(url))
                return
            }
        }

        val placeholder = placeholder
        // With an empty placeholder the back view is simply cleared.
        if (placeholder.isEmpty()) {
            backView.clearIfNeeded()
            return
        }
        // Uses data class equality, so an equal placeholder built elsewhere also counts as already
        // shown.
        if ((backView.state as? DisplayingPlaceholder)?.placeholder == placeholder) {
            // Already displaying the wanted placeholder
        } else {
            backView.apply {
                setImageResource(placeholder.drawable)
                setBackgroundColor(placeholder.backgroundColor)
                // The same pixel padding is applied on all four sides.
                placeholder.padding.let { setPadding(it, it, it, it) }
                scaleType = placeholder.scaleType
                alpha = 1f
                setState(DisplayingPlaceholder(placeholder))
            }
        }
    }

    internal fun ImageView.setState(state: ImageViewState?) {
        this.state = state
    }

    /**
     * Steps run in this order: clear if requested, start the load, then fill the back view. A
     * detached view ends up with both views cleared.
     */
    private fun update() {
        if (isInEditMode) {
            setPlaceholderIfNeeded()
            return
        }
        if (!attached) {
            clearAll()
            return
        }
        if (clearPreviousImage) {
            clearAll()
        }
        loadImageIfNeeded()
        setPlaceholderIfNeeded()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        update()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false
        update()
    }

    data class Placeholder(
        /** @see R.drawable */
        @DrawableRes val drawable: Int = 0,
        /** @see R.color */
        @ColorInt val backgroundColor: Int = 0,
        /** In pixels */
        val padding: Int = 0,
        val scaleType: ImageView.ScaleType = FIT_CENTER
    ) {
        /**
         * For example, Placeholder() is empty, while Placeholder(backgroundColor = grey) is not,
         * even without a drawable.
         */
        fun isEmpty() = drawable == 0 && backgroundColor == 0
    }

    /**
     * Loads the image from [imageUrl] in the best matching way.
     * [placeholder] overwrites any default placeholder.
     * [placeholderImageUrls] adds any images that can be used on greater level of priority
     * than the default placeholder.
     * [clearPreviousImage] is useful for cross-fades between otherwise unrelated images.
     */
    fun setImageUrl(
        imageUrl: String?,
        placeholder: Placeholder? = null,
        placeholderImageUrls: List<String> = emptyList(),
        clearPreviousImage: Boolean = true
    ): Unit = (placeholder ?: defaultPlaceholder).let { newPlaceholder ->
        if (this.imageUrl != imageUrl ||
            this.placeholder != newPlaceholder ||
            this.placeholderImageUrls != placeholderImageUrls ||
            this.clearPreviousImage != clearPreviousImage
        ) {
            // Null resolves to defaultPlaceholder before comparing, so passing null or the default
            // is the same. update() runs only when at least one of the four inputs differs;
            // calling again with equal arguments does nothing.
            this.imageUrl = imageUrl
            this.placeholder = newPlaceholder
            this.placeholderImageUrls = placeholderImageUrls
            this.clearPreviousImage = clearPreviousImage
            update()
        }
    }
}
