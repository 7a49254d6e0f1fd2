/*
 * Adds extra space above the first line and below the last line of the text a span covers, by
 * changing the font metrics in chooseHeight. Each line's start and end are checked against the
 * span's bounds. The flags and saved defaults persist between calls, so metrics grown on an edge
 * line are written back to their saved values on the next line that isn't an edge.
 */
package com.jaldavia.tiqetsapp.util.span

import android.graphics.Paint
import android.text.Spanned
import android.text.style.LineHeightSpan

class ParagraphSpacingSpan(val topSpacing: Int, val bottomSpacing: Int) :
    LineHeightSpan {

    /**
     * Each flag says whether the spacing is currently added; the defaults hold the values to
     * restore.
     */
    private var bottomSpacingAdded = false
    private var defaultBottom = 0
    private var defaultDescent = 0

    private var topSpacingAdded = false
    private var defaultTop = 0
    private var defaultAscent = 0

    override fun chooseHeight(
        text: CharSequence, start: Int, end: Int,
        spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt
    ) {
        val spanned = text as? Spanned ?: return
        // A one-line span matches both start and end, so it gets both top and bottom spacing.
        if (start == spanned.getSpanStart(this)) {
            ensureTopSpacing(fm)
        } else {
            ensureNoTopSpacing(fm)
        }
        if (end == spanned.getSpanEnd(this)) {
            ensureBottomSpacing(fm)
        } else {
            ensureNoBottomSpacing(fm)
        }
    }

    private fun ensureTopSpacing(fm: Paint.FontMetricsInt) {
        // The flag keeps the spacing from being added twice when the same line is measured again.
        if (!topSpacingAdded) {
            topSpacingAdded = true
            defaultTop = fm.top
            defaultAscent = fm.ascent
            // Top and ascent are negative above the baseline, so subtracting moves them up; an
            // ascent of -20 with topSpacing 8 becomes -28.
            fm.top -= topSpacing
            fm.ascent -= topSpacing
        }
    }

    private fun ensureNoTopSpacing(fm: Paint.FontMetricsInt) {
        if (topSpacingAdded) {
            topSpacingAdded = false
            fm.top = defaultTop
            fm.ascent = defaultAscent
        }
    }

    private fun ensureBottomSpacing(fm: Paint.FontMetricsInt) {
        if (!bottomSpacingAdded) {
            bottomSpacingAdded = true
            defaultBottom = fm.bottom
            defaultDescent = fm.descent
            // Descent and bottom are positive below the baseline, so adding makes the line taller
            // underneath.
            fm.bottom += bottomSpacing
            fm.descent += bottomSpacing
        }
    }

    private fun ensureNoBottomSpacing(fm: Paint.FontMetricsInt) {
        if (bottomSpacingAdded) {
            bottomSpacingAdded = false
            fm.bottom = defaultBottom
            fm.descent = defaultDescent
        }
    }

}
