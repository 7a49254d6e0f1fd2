/*
 * The two styled attributes are read once at construction. The setTextSize override keeps
 * letterSpacing in step with the text size, and onSizeChanged recomputes maxLines whenever the
 * height changes.
 */
package com.jaldavia.tiqetsapp.base.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.jaldavia.tiqetsapp.R

/**
 * TextView whose letter spacing can be given as an absolute size (absoluteLetterSpacing) instead of
 * a fraction of the text size, and which can fit its line count to the height it is given
 * (autoMaxLines), so that a constrained text ends with an ellipsis instead of a cut line.
 */
class PreciseTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val absoluteLetterSpacing: Float
    private val autoMaxLines: Boolean

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.PreciseTextView, defStyleAttr, 0)
        try {
            absoluteLetterSpacing = attributes.getDimension(R.styleable.PreciseTextView_absoluteLetterSpacing, 0f)
            autoMaxLines = attributes.getBoolean(R.styleable.PreciseTextView_autoMaxLines, false)
        } finally {
            // Recycling in finally returns the array even if reading an attribute throws.
            attributes.recycle()
        }
        // The call made during super construction was skipped, so the spacing is applied here for
        // the text size set by then.
        updateLetterSpacing()
    }

    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, size)
        updateLetterSpacing()
    }

    /**
     * Letter spacing is in ems, so the absolute spacing is divided by the current text size.
     */
    private fun updateLetterSpacing() {
        // Also called from the super constructor through setTextSize, while the field is still 0.
        if (absoluteLetterSpacing == 0f || textSize == 0f) return
        // For example, an absolute spacing of 1.6 pixels with 16-pixel text gives 0.1 em.
        letterSpacing = absoluteLetterSpacing / textSize
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (autoMaxLines && h != oldh) {
            // Integer division drops a partly fitting line, and the count is at least 1. For
            // example, a height of 100 with 10 pixels of padding and a 20-pixel line height gives
            // 90 / 20 = 4 lines.
            val lines = ((h - compoundPaddingTop - compoundPaddingBottom) / lineHeight).coerceAtLeast(1)
            // Setting maxLines requests a new layout, so it is assigned only when the count
            // differs.
            if (maxLines != lines) maxLines = lines
        }
    }
}
