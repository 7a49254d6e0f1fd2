/*
 * Reserves a strip above every item of a horizontal RecyclerView and paints header text into it
 * over the drawn items. getItemOffsets pushes each item down by headerHeight. onDrawOver walks the
 * attached children from left to right and compares getHeader for each child and the position
 * before it to find where runs begin. getHeader is called several times per child on every frame.
 */
package com.jaldavia.tiqetsapp.base.view

import android.graphics.Canvas
import android.graphics.Rect
import android.text.TextPaint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.ceil

/**
 * Draws a header text above the first item of each run of items with the same header in a
 * horizontal list. The header of the leftmost run sticks to the list's start edge until the next
 * header, [headerRightPaddingPx] further on, pushes it out.
 */
class HorizontalScrollingHeaderDecoration(
    private val textPaint: TextPaint,
    private val headerTextBaseLineShift: Int,
    private val headerTextYOffset: Int,
    private val headerBottomPaddingPx: Int = 0,
    private val headerRightPaddingPx: Int,
    private val getHeader: (position: Int) -> String,
) : RecyclerView.ItemDecoration() {

    /**
     * The baseline offset plus the descent, rounded up, reaches the bottom of the glyphs, and then
     * the padding is added. For example, offset 4, shift 12, descent 3.2 and padding 2 give 4 + 12
     * + 4 + 2 = 22 pixels.
     */
    private val headerHeight: Int
        get() = headerTextYOffset + headerTextBaseLineShift + ceil(textPaint.descent()).toInt() + headerBottomPaddingPx

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = headerHeight
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val baseline = (parent.paddingTop + headerTextYOffset + headerTextBaseLineShift).toFloat()
        // Children without an adapter position are dropped. The rest are sorted by left edge
        // because child index order need not match screen order.
        val children = (0 until parent.childCount)
            .map { parent.getChildAt(it) }
            .filter { parent.getChildAdapterPosition(it) != RecyclerView.NO_POSITION }
            .sortedBy { it.left }
        children.forEachIndexed { index, child ->
            val position = parent.getChildAdapterPosition(child)
            val header = getHeader(position)
            val startsRun = position == 0 || getHeader(position - 1) != header
            // The leftmost visible item shows its run's header even when the run started off
            // screen.
            if (!startsRun && index != 0) return@forEachIndexed
            val textWidth = textPaint.measureText(header)
            // Only the leftmost header is clamped to the start padding, which keeps it in place
            // while its first item scrolls off.
            var x = if (index == 0) maxOf(child.left, parent.paddingLeft).toFloat() else child.left.toFloat()
            val nextRunStart = children.drop(index + 1).firstOrNull {
                getHeader(parent.getChildAdapterPosition(it)) != header
            }
            if (nextRunStart != null) {
                // With x at 0, the next run at 100, padding 16 and text 120 wide, x becomes -36,
                // which slides the header out to the left.
                x = minOf(x, nextRunStart.left - headerRightPaddingPx - textWidth)
            }
            canvas.drawText(header, x, baseline, textPaint)
        }
    }
}
