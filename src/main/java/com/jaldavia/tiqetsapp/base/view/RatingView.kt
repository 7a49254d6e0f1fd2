/*
 * One star path is built at construction, sized by starSize. onDraw translates the canvas to each
 * star slot and draws that path twice: first in the empty color, then clipped to the filled
 * fraction in the filled color. onMeasure sizes the view to five stars with spacing plus padding.
 * The touch handler takes over only while a listener is set and the view is clickable.
 */
package com.jaldavia.tiqetsapp.base.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.util.extension.dpToPx
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import kotlin.math.cos
import kotlin.math.sin

/**
 * Shows a rating as five stars, filled up to [rating] (fractions fill part of a star). With a star
 * click listener set, a tap reports the number of the tapped star, 1 to 5.
 */
class RatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val starSize: Float
    private val starSpacing: Float
    /**
     * Both colors are resolved from theme attributes once, at construction.
     */
    private val filledPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = context.resolveColor(R.attr.colorStar) }
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = context.resolveColor(R.attr.colorStarDisabled) }
    private val starPath = Path()
    private var onStarClicked: ((Int) -> Unit)? = null

    /**
     * Equal values skip the redraw. Any float is accepted, and onDraw clamps each star, so values
     * below 0 draw all stars empty and values above 5 draw all stars full.
     */
    var rating: Float = 0f
        set(value) {
            if (field == value) return
            field = value
            invalidate()
        }

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.RatingView, defStyleAttr, 0)
        try {
            starSize = attributes.getDimension(R.styleable.RatingView_starSize, context.dpToPx(16f))
            starSpacing = attributes.getDimension(R.styleable.RatingView_starSpacing, context.dpToPx(2f))
        } finally {
            attributes.recycle()
        }
        buildStarPath()
    }

    fun setOnStarClickedListener(listener: (Int) -> Unit) {
        onStarClicked = listener
        // Making the view clickable is what lets onTouchEvent route taps to the listener.
        isClickable = true
    }

    /** With false, taps no longer reach the star click listener. */
    fun setStarsClickable(clickable: Boolean) {
        isClickable = clickable
    }

    private fun buildStarPath() {
        val outer = starSize / 2
        val inner = outer * 0.4f
        starPath.reset()
        // Ten points alternate between the outer and inner radius, 36 degrees apart, starting at
        // the top (-90 degrees). They are centred on (outer, outer), so the star fills a starSize
        // box whose corner is the path origin.
        for (point in 0 until 10) {
            val radius = if (point % 2 == 0) outer else inner
            val angle = Math.toRadians(-90.0 + point * 36.0)
            val x = outer + radius * cos(angle).toFloat()
            val y = outer + radius * sin(angle).toFloat()
            if (point == 0) starPath.moveTo(x, y) else starPath.lineTo(x, y)
        }
        starPath.close()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With 16-pixel stars and 2-pixel spacing this gives 5 * 16 + 4 * 2 = 88, plus padding. A
        // fractional size is truncated.
        val width = paddingLeft + paddingRight + (STAR_COUNT * starSize + (STAR_COUNT - 1) * starSpacing).toInt()
        val height = paddingTop + paddingBottom + starSize.toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (star in 0 until STAR_COUNT) {
            val left = paddingLeft + star * (starSize + starSpacing)
            // A rating of 3.5 gives stars 0 to 2 a fill of 1, star 3 a fill of 0.5 and star 4 a
            // fill of 0.
            val fill = (rating - star).coerceIn(0f, 1f)
            canvas.save()
            canvas.translate(left, paddingTop.toFloat())
            canvas.drawPath(starPath, emptyPaint)
            if (fill > 0f) {
                // The clip is taken after the translate, so it covers the left part of this star
                // only. restore then undoes both the clip and the translate.
                canvas.clipRect(0f, 0f, starSize * fill, starSize)
                canvas.drawPath(starPath, filledPaint)
            }
            canvas.restore()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without a listener, or while not clickable, the default View handling applies.
        val listener = onStarClicked?.takeIf { isClickable } ?: return super.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            // A slot includes the gap after the star, so a tap on a gap counts for the star to its
            // left. For example, x 40 from the padding with size 16 and spacing 2 gives 40 / 18 =
            // 2.2, which becomes index 2 and reports 3. Taps past either end are clamped to 1 or
            // 5.
            val star = ((event.x - paddingLeft) / (starSize + starSpacing)).toInt().coerceIn(0, STAR_COUNT - 1)
            listener(star + 1)
            performClick()
        }
        // Every event is consumed, including the down event, so the view receives the rest of the
        // gesture.
        return true
    }

    private companion object {
        const val STAR_COUNT = 5
    }
}
