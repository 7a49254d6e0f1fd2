/*
 * A horizontal row that inflates a text label between two separator views and styles them from XML
 * attributes. The text is always applied; the text and separator colors are applied only when set,
 * so the layout's own colors stay otherwise.
 */
package com.jaldavia.tiqetsapp.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ViewTextSeparatorBinding

class TextSeparatorView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this view as parent attaches the inflated children directly to this
     * LinearLayout.
     */
    private val binding: ViewTextSeparatorBinding = ViewTextSeparatorBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // The default style attribute and resource are both 0, so values come only from the XML
        // attributes and the theme.
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.TextSeparatorView, 0, 0)
        try {
            binding.text.text = ta.getString(R.styleable.TextSeparatorView_text)
            if (ta.hasValue(R.styleable.TextSeparatorView_textColor)) {
                // The 0 default is never used because hasValue was checked first.
                binding.text.setTextColor(ta.getColor(R.styleable.TextSeparatorView_textColor, 0))
            }
            if (ta.hasValue(R.styleable.TextSeparatorView_separatorColor)) {
                val color = ta.getColor(R.styleable.TextSeparatorView_separatorColor, 0)
                binding.separator1.setBackgroundColor(color)
                binding.separator2.setBackgroundColor(color)
            }
        } finally {
            // Recycling in finally releases the typed array even if reading a value throws.
            ta.recycle()
        }
    }
}
