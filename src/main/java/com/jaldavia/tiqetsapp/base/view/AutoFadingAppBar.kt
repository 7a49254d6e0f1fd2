package com.jaldavia.tiqetsapp.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ViewAutoFadingAppBarBinding
import com.jaldavia.tiqetsapp.util.ColorFadeUtils
import com.jaldavia.tiqetsapp.util.PostableAction
import com.jaldavia.tiqetsapp.util.extension.dpToPx
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import com.jaldavia.tiqetsapp.util.ui.ScrollingHelper
import kotlin.math.roundToInt

/**
 * Fades the toolbar in as the first item scrolls behind it
 */
class AutoFadingAppBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = ViewAutoFadingAppBarBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Mutated so changing its alpha doesn't affect other views sharing the same drawable.
     */
    private val gradient = binding.toolbar.background.mutate()

    private val toolbarColor = context.resolveColor(R.attr.colorToolbar)
    private val toolbarTextColor = context.resolveColor(R.attr.colorOnToolbar)
    /**
     * Caps the fade distance, so a tall first item still fades the toolbar in within 160dp of
     * scrolling.
     */
    private val maxFadeArea = context.dpToPx(160f).roundToInt()

    init {
        elevation = resources.getDimension(R.dimen.elevation_medium)
    }

    /** Returns how visible the toolbar should be, from 0 to 1 */
    private fun getToolbarAlpha(hasItem: Boolean, itemHeight: Int, itemBottom: Int): Float {
        if (!isLaidOut) {
            // No point trying to animate
            return 0f
        }
        if (!hasItem) {
            // Nothing to hide behind
            return 1f
        }

        // We want an animation to take at most 160dp
        val toolbarHeight = binding.toolbar.height
        var scrollArea = itemHeight - toolbarHeight
        if (scrollArea > maxFadeArea) {
            scrollArea = maxFadeArea
        }

        if (scrollArea <= 0) {
            // Nothing to animate
            return 1f
        }

        val startAnimationPosition = toolbarHeight + scrollArea
        // Example: toolbar 56, item 300 gives scrollArea 160 (capped) and a start position of 216;
        // itemBottom 136 gives alpha 0.5.
        return ((startAnimationPosition - itemBottom) / scrollArea.toFloat()).coerceIn(0f, 1f)
    }

    private var scrollingHelper: ScrollingHelper? = null
    internal fun update() {
        // Changing minimumHeight and outlines during layout would request another layout, so the
        // update is posted instead.
        if (isInLayout) {
            // Delay until later
            updateAction.post()
            return
        }

        val scrollingHelper = this.scrollingHelper ?: return
        val listView = scrollingHelper.firstView

        val listHeight = listView?.height ?: 0
        val listTranslate = if (listView != null) scrollingHelper.getScrolledUp(listView) else 0

        val listBottom = listHeight - listTranslate

        // Set actionbar alpha based on list item view height
        minimumHeight = listBottom
        val alpha = getToolbarAlpha(listView != null, listHeight, listBottom)
        setBackgroundColor(ColorFadeUtils.fade(toolbarColor, alpha))
        val hasElevation = (listView?.elevation ?: 0f) > 0
        // The gradient shows while the toolbar is transparent, except when the elevated first item
        // already separates it.
        gradient.alpha = (((if (hasElevation) 0f else 1f - alpha) * 255).roundToInt())
        binding.toolbar.setTitleTextColor(
            ColorFadeUtils.fade(
                toolbarTextColor,
                (alpha * 6f - 5f).coerceIn(0f, 1f)
            )
        )

        val isBehindContent = alpha == 1f
        if (!hasElevation || isBehindContent) {
            outlineProvider = ViewOutlineProvider.BACKGROUND
        } else {
            // The elevated first item casts the shadow instead
            outlineProvider = null
        }
        if (listView != null) {
            listView.outlineProvider = if (!hasElevation || !isBehindContent) {
                ViewOutlineProvider.BACKGROUND
            } else {
                null // No shadow once scrolled behind the toolbar
            }
        }
    }

    private val updateAction = PostableAction.forView(this) { update() }

    fun attach(scrollingHelper: ScrollingHelper) {
        this.scrollingHelper = scrollingHelper
        update()
        // Re-run when the toolbar's height changes, because the fade range depends on it.
        binding.toolbar.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            update()
        }
        scrollingHelper.addOnScrollListener {
            update()
        }
    }

    val toolbar: Toolbar get() = binding.toolbar

}
