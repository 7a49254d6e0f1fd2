/*
 * Sizes every RecyclerView child to a width computed from the adapter's item count and the
 * RecyclerView's inner width, and animates between widths once a width is applied. The companion's
 * init connects the pieces: layout changes supply the available width, adapter changes supply the
 * item count, and each newly attached child receives the current width. Both inputs go through
 * updateTargetItemWidth to produce a target. The animator then drives ItemWidthProperty into
 * itemWidth, which re-lays all attached children. The value -1 means "no width", and children then
 * match the parent.
 */
package com.jaldavia.tiqetsapp.base.view

import android.animation.ObjectAnimator
import android.util.Property
import android.view.View
import android.view.ViewGroup
import androidx.core.view.forEach
import androidx.recyclerview.widget.RecyclerView
import com.jaldavia.tiqetsapp.common.base.logErrorOrThrowDebug
import com.jaldavia.tiqetsapp.util.extension.doOnEveryChange

class RecyclerViewItemWidthHelper private constructor(
    private val recyclerView: RecyclerView,
    /**
     * Minimum item count from which over-scrolling is enabled; below it the overScrollMode is set to never.
     */
    private val overScrollMinCount: Int,
    private val getItemWidth: (itemCount: Int, availableWidth: Int) -> Int
) {

    private var availableWidth: Int = 0
    private var itemCount: Int = 0
    private var animator: ObjectAnimator? = null
    /**
     * Stays -1 while no positive width can be computed.
     */
    private var targetItemWidth: Int = -1

    private fun setAvailableWidth(value: Int) {
        availableWidth = value
        updateTargetItemWidth()
    }

    private fun setItemCount(value: Int) {
        itemCount = value
        updateTargetItemWidth()
        updateOverScrollMode()
    }

    /**
     * Change width
     */
    object ItemWidthProperty : Property<RecyclerViewItemWidthHelper, Int>(
        Int::class.java,
        "ItemWidth"
    ) {

        override fun get(helper: RecyclerViewItemWidthHelper): Int {
            return helper.itemWidth
        }

        override fun set(helper: RecyclerViewItemWidthHelper, value: Int) {
            helper.setItemWidth(value)
        }
    }

    /**
     * The width currently applied to children, stepped by the animator; -1 makes children use
     * MATCH_PARENT.
     */
    private var itemWidth: Int = -1

    init {
        // itemCount is still 0 here, so over-scrolling starts disabled unless overScrollMinCount
        // is 0 or less.
        updateOverScrollMode()
    }

    private fun setItemWidth(value: Int) {
        if (itemWidth != value) {
            itemWidth = value
            // Only attached children are resized here; children attached later get the width from
            // the attach listener.
            recyclerView.forEach { updateWidth(it) }
        }
    }

    private fun setTargetItemWidth(value: Int) {
        if (targetItemWidth != value) {
            targetItemWidth = value
            updateItemWidth()
        }
    }

    private fun updateItemWidth() {
        animator?.cancel()
        // When either end is -1 there is nothing to interpolate, so the width jumps directly, e.g.
        // from -1 straight to 300.
        if (itemWidth == -1 || targetItemWidth == -1) {
            animator = null
            setItemWidth(targetItemWidth)
        } else {
            // With a single value, the animator reads its start through ItemWidthProperty.get, so
            // it runs from the current itemWidth.
            animator = ObjectAnimator.ofInt(this, ItemWidthProperty, targetItemWidth)
            animator?.start()
        }
    }

    private fun updateOverScrollMode() {
        recyclerView.overScrollMode = if (itemCount >= overScrollMinCount) {
            View.OVER_SCROLL_ALWAYS
        } else {
            View.OVER_SCROLL_NEVER
        }
    }

    private fun updateTargetItemWidth() {
        val newValue = when {
            // An empty adapter gives 0, which becomes -1 below.
            itemCount > 0 -> getItemWidth(itemCount, availableWidth)
            else -> 0
        }
        setTargetItemWidth(
            when {
                // Zero or negative results, such as a padding larger than the available width,
                // become -1.
                newValue > 0 -> newValue
                else -> -1
            }
        )
    }

    internal fun updateWidth(view: View) {
        val layoutParams = view.layoutParams
        layoutParams.width = if (itemWidth != -1) {
            // Margins are subtracted so that margins plus width equal itemWidth, e.g. 300 with
            // margins 8 and 8 gives 284; negative results clamp to 0.
            val marginLayoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams
            (itemWidth - (marginLayoutParams?.leftMargin ?: 0) - (marginLayoutParams?.rightMargin ?: 0))
                .takeIf { width -> width >= 0 }
                ?: 0
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT
        }
        view.layoutParams = layoutParams
    }

    companion object {

        /**
         * Fixed items width for multiple (2+) items; a single item takes the available width.
         */
        fun fixedMultipleItemsWidth(recyclerView: RecyclerView, fixedItemWidth: Int) =
            init(recyclerView, overScrollMinCount = 2) { itemCount, availableWidth ->
                if (itemCount == 1) {
                    availableWidth
                } else {
                    fixedItemWidth
                }
            }

        /**
         * Items take the available width, reduced by the given padding for multiple (2+) items.
         */
        fun fixedMultipleItemsPadding(recyclerView: RecyclerView, multipleItemsPadding: Int) =
            init(recyclerView, overScrollMinCount = 2) { itemCount, availableWidth ->
                availableWidth - if (itemCount > 1) {
                    // E.g. available width 1000 and padding 100 give each of three items a width
                    // of 900, while a single item gets 1000.
                    multipleItemsPadding
                } else 0
            }

        fun init(
            recyclerView: RecyclerView,
            overScrollMinCount: Int,
            getItemWidth: (itemCount: Int, availableWidth: Int) -> Int,
        ) {
            val adapter = recyclerView.adapter

            if (adapter == null) {
                logErrorOrThrowDebug("RecyclerView adapter needs to be set first")
                return
            }

            val helper = RecyclerViewItemWidthHelper(
                recyclerView,
                overScrollMinCount = overScrollMinCount,
                getItemWidth
            )

            recyclerView.apply {
                // Runs on every layout change, and the available width excludes horizontal
                // padding; unchanged results are ignored by setTargetItemWidth.
                addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
                    helper.setAvailableWidth(view.width - view.paddingStart - view.paddingEnd)
                }
                addOnChildAttachStateChangeListener(
                    object : RecyclerView.OnChildAttachStateChangeListener {

                        override fun onChildViewAttachedToWindow(view: View) {
                            helper.updateWidth(view)
                        }

                        override fun onChildViewDetachedFromWindow(view: View) = Unit
                    }
                )
            }

            // Each adapter change refreshes the count, which recomputes the target width and the
            // over-scroll mode.
            adapter.doOnEveryChange {
                helper.setItemCount(adapter.itemCount)
            }
        }
    }
}
