/*
 * Draws a filled round bullet in the leading margin of a paragraph and reserves room for the
 * bullet's diameter plus a gap before the text.
 */
package com.jaldavia.tiqetsapp.util.span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import com.jaldavia.tiqetsapp.util.extension.dpToPx
import kotlin.math.roundToInt

/**
 * A LeadingMarginSpan for paragraphs of text with a bullet point at the start of the first line.
 */
class BulletSpan(
    private val gapWidth: Int,
    private val bulletRadius: Int,
) :
    LeadingMarginSpan {

    /**
     * Turns an 8 dp gap and a 2 dp radius into pixels with dpToPx and rounds each to whole pixels.
     */
    constructor(context: Context) : this(
        context.dpToPx(8f).roundToInt(),
        context.dpToPx(2f).roundToInt()
    )

    override fun getLeadingMargin(first: Boolean): Int {
        // Every line gets the same margin, so wrapped lines stay aligned with the first; a radius
        // of 4 and a gap of 16 give 24 px.
        return 2 * bulletRadius + gapWidth
    }

    override fun drawLeadingMargin(
        canvas: Canvas,
        paint: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout
    ) {
        // Draws only on the line where this span starts, so a paragraph gets one bullet; text that
        // isn't Spanned gets none, because the cast gives null, which never equals start.
        if ((text as? Spanned)?.getSpanStart(this) != start) return
        val style = paint.style
        paint.style = Paint.Style.FILL
        // The centre sits one radius from x in direction dir, so it lands inside the margin for
        // both text directions; its y is two thirds of the way from top to baseline, e.g. top 0
        // and baseline 30 give 20.
        canvas.drawCircle(
            (x + dir * bulletRadius).toFloat(),
            (top + 2 * baseline) / 3f,
            bulletRadius.toFloat(),
            paint
        )
        // Puts the caller's paint style back so later drawing with this paint isn't forced to
        // FILL.
        paint.style = style
    }
}
