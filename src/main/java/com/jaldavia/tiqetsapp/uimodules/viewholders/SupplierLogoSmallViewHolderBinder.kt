/*
 * Shows a supplier logo that, when fetched from the network, first widens and then fades in; a
 * logo already in cache jumps straight to its final look. Each bind cancels any animation held in
 * the root view's tag and collapses the logo and separator to zero width and alpha. It then asks
 * the ImageLoader for the image, tagged with this binder, and the loader's callback picks the end
 * state or the two-step AnimatorSet. Detaching the RecyclerView cancels every request tagged with
 * this binder.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.updateLayoutParams
import com.jaldavia.tiqetsapp.databinding.ModuleSupplierLogoSmallBinding
import com.jaldavia.tiqetsapp.uimodules.SupplierLogoSmall
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.dpToPx
import com.jaldavia.tiqetsapp.util.network.ImageLoader
import kotlin.math.roundToInt

class SupplierLogoSmallViewHolderBinder(
    private val imageLoader: ImageLoader
) : BaseModuleViewHolderBinder<SupplierLogoSmall, ModuleSupplierLogoSmallBinding>(
    SupplierLogoSmall::class.java
) {

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ModuleSupplierLogoSmallBinding =
        ModuleSupplierLogoSmallBinding.inflate(layoutInflater, parent, false)

    override fun onBindView(
        binding: ModuleSupplierLogoSmallBinding,
        module: SupplierLogoSmall,
        position: Int
    ) {
        // Cancel previous animation (if any)
        (binding.root.tag as? Animator)?.cancel()
        binding.root.tag = null

        // Reset
        binding.logoView.setImageDrawable(null)
        binding.logoView.alpha = 0f
        // Zero width as well as zero alpha means the logo takes no space until step 1 widens it,
        // so a recycled row never shows the old logo's size.
        binding.logoView.updateLayoutParams { width = 0 }
        binding.logoSeparator.alpha = 0f
        binding.logoSeparator.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            width = 0
            marginStart = 0
            marginEnd = 0
        }

        imageLoader.load(
            url = module.image_url,
            view = binding.logoView,
            tag = this
        ) { success, inCache ->
            if (success)
                // On failure nothing runs, so the logo and separator stay collapsed and
                // transparent.
                if (inCache) updateToEndState(binding)
                else animate(binding)
        }
    }

    override fun onRecyclerViewDetachedFromWindow() {
        imageLoader.cancelTag(this)
    }

    private fun updateToEndState(binding: ModuleSupplierLogoSmallBinding) {
        updateStep1(binding, 1f)
        updateStep2(binding, 1f)
    }

    private fun animate(binding: ModuleSupplierLogoSmallBinding) {
        AnimatorSet().apply {
            playSequentially(
                createAnimator(this, binding, ::updateStep1),
                createAnimator(this, binding, ::updateStep2)
            )
            // The set is stored before it starts so the next bind of this row can find and cancel
            // it.
            binding.root.tag = this
            start()
        }
    }

    private fun createAnimator(
        animator: Animator,
        binding: ModuleSupplierLogoSmallBinding,
        update: (ModuleSupplierLogoSmallBinding, Float) -> Unit
    ) = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 200L
        interpolator = AccelerateDecelerateInterpolator()
        addUpdateListener {
            // If the row leaves the window mid-animation, the whole set is cancelled and the views
            // jump to the end state, so a reattached row is not left half-grown.
            if (binding.root.isAttachedToWindow) {
                update(binding, it.animatedFraction)
            } else {
                // Stop animation when the view gets detached
                animator.cancel()
                updateToEndState(binding)
            }
        }
    }

    // Animates width of the image view and the separator
    internal fun updateStep1(binding: ModuleSupplierLogoSmallBinding, fraction: Float) {
        //
        // Determine logo width
        //
        val drawable = binding.logoView.drawable
        // A missing drawable or a dimension below 1 falls back to 1, which keeps the division
        // below from dividing by zero.
        val intrinsicWidth = drawable?.intrinsicWidth?.takeIf { it >= 1 } ?: 1
        val intrinsicHeight = drawable?.intrinsicHeight?.takeIf { it >= 1 } ?: 1
        val maxHeight = binding.logoView.layoutParams.height
        // Width keeps the drawable's aspect ratio at the layout height, clamped to 1 to 4 times
        // that height; with height 40 and a 300x100 drawable, 300*40/100 = 120, inside 40..160.
        val maxWidth = (intrinsicWidth * maxHeight / intrinsicHeight)
            .coerceIn(maxHeight, maxHeight * 4)

        //
        // Animate logo width
        //
        binding.logoView.updateLayoutParams {
            width = (maxWidth * fraction).roundToInt()
        }

        //
        // Animate logo separator
        //
        val context = binding.context
        val separatorMargin = context.dpToPx(16f * fraction).roundToInt()
        // At fraction 1 the separator is 1 dp wide with 16 dp margins on each side, and both grow
        // from 0.
        val maxSeparatorWidth = context.dpToPx(fraction).roundToInt()
        binding.logoSeparator.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            width = maxSeparatorWidth
            marginStart = separatorMargin
            marginEnd = separatorMargin
        }
    }

    // Animates alpha of the image view and the separator
    internal fun updateStep2(binding: ModuleSupplierLogoSmallBinding, fraction: Float) {
        binding.logoView.alpha = fraction
        binding.logoSeparator.alpha = fraction
    }
}
