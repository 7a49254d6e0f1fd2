/*
 * Reacts to every scroll of the blurb RecyclerView. It refreshes PagedRecyclerViewHelper first,
 * because every later step reads the page values the helper computes. It then fires onPageChange
 * only when the most visible page differs from the last one seen. Next it blends the background
 * colors of the first and second visible pages by pageDelta. Finally it reports a title visibility
 * for the most visible page.
 */
package com.jaldavia.tiqetsapp.city.view

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.jaldavia.tiqetsapp.uimodules.BlurbCarousel
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import com.jaldavia.tiqetsapp.util.ui.PagedRecyclerViewHelper

import androidx.core.graphics.ColorUtils

class BlurbsScrollListener(
    private val context: Context,
    private val recyclerView: RecyclerView,
    private val adapter: BlurbsAdapter,
    private val onPageChange: () -> Unit,
    private val onBackgroundColorChange: (colorInt: Int) -> Unit,
    private val onTitleVisibilityChange: (visibility: Float) -> Unit,
) {
    private val helper = PagedRecyclerViewHelper(recyclerView)

    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                onBlurbsScroll()
            }
        })
    }

    /**
     * Starting at -1 makes the first scroll always report a page change.
     */
    var currentPage: Int = -1

    private fun onBlurbsScroll() {
        helper.update()
        if (currentPage != helper.mostVisiblePage) {
            currentPage = helper.mostVisiblePage
            onPageChange()
        }
        updateBackgroundColor()
        updateTitleVisibility()
    }

    private fun updateBackgroundColor() {
        val pageFrom = helper.firstVisiblePage
        val pageTo = helper.secondVisiblePage
        // Blends the background colors of the two visible pages by the scroll offset
        val colorInt = ColorUtils.blendARGB(
            context.resolveColor(
                BlurbCarousel.getBackgroundColorAttr(pageFrom),
            ),
            context.resolveColor(
                BlurbCarousel.getBackgroundColorAttr(pageTo),
            ),
            helper.pageDelta,
        )
        onBackgroundColorChange(colorInt)
    }

    private fun updateTitleVisibility() {
        // When the most visible page has no bound holder, this returns and nothing is reported.
        val viewHolder = recyclerView
            .findViewHolderForAdapterPosition(helper.mostVisiblePage)
            ?: return
        // The adapter's value is inverted here, so 0 means the title is fully shown. The
        // interpolated result is inverted back before it is reported.
        val visibility = 1f - adapter.getTitleVisibility(viewHolder)
        onTitleVisibilityChange(1f - helper.interpolateForTitle(visibility, visibility))
    }
}
