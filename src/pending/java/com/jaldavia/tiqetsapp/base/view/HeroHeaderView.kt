package com.jaldavia.tiqetsapp.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ViewHeroHeaderBinding
import com.jaldavia.tiqetsapp.util.extension.doWhenLaidOut
import com.jaldavia.tiqetsapp.util.extension.setBackgroundColorAttribute
import com.jaldavia.tiqetsapp.util.extension.spToPx
import kotlin.math.roundToInt

/**
 * Header with a title and an optional image.
 * Without an image, the title is placed below the toolbar and the header gets a toolbar background and elevation.
 */
class HeroHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHeroHeaderBinding.inflate(LayoutInflater.from(context), this)

    var imageTransitionName: String
        get() = binding.imageView.transitionName
        set(value) {
            binding.imageView.transitionName = value
        }

    /**
     * Starts false, so until the first data update the header shows the toolbar background,
     * padding and elevation.
     */
    private var hasImage = false
    /**
     * Stays 0 until the toolbar is laid out, so the title's top padding is only the small margin
     * until then.
     */
    private var toolbarBottom: Int = 0

    /**
     * Call once before data arrives; the toolbar callback may run before or after the data update,
     * and both paths end in the same private update.
     */
    fun init(
        toolbar: View,
        textSize: Float,
        lineHeightSp: Float
    ) {
        binding.titleView.setTextSize(textSize)
        binding.titleView.setLineHeight(context.spToPx(lineHeightSp).roundToInt())
        // Re-applies the layout once the toolbar's real bottom is known, because the padding
        // depends on it.
        toolbar.doWhenLaidOut {
            toolbarBottom = it.bottom
            update()
        }
    }

    fun update(
        title: String,
        imageUrl: String?,
        placeholderImageUrls: List<String>,
        animateImageLoading: Boolean
    ) {
        binding.titleView.text = title
        binding.imageView.setImageUrl(
            imageUrl,
            placeholderImageUrls = placeholderImageUrls,
            animateImageLoading = animateImageLoading
        )
        // Placeholders alone count as an image, so a null URL with placeholders still gives the
        // transparent image layout.
        hasImage = imageUrl != null || placeholderImageUrls.isNotEmpty()
        update()
    }

    private fun update() {
        binding.imageView.isVisible = hasImage
        binding.imageGradientOverlayTop.isVisible = hasImage
        // With an image the header is transparent, otherwise it gets the toolbar color
        if (hasImage) {
            background = null
        } else {
            setBackgroundColorAttribute(R.attr.colorToolbar)
        }
        // Without an image, place the title below the toolbar
        binding.titleView.updatePadding(
            top = if (hasImage) 0 else toolbarBottom + resources.getDimensionPixelOffset(R.dimen.margin_extra_small)
        )
        // Elevation only when there is no image
        elevation = if (hasImage) 0f else resources.getDimension(R.dimen.elevation_medium)
    }
}
