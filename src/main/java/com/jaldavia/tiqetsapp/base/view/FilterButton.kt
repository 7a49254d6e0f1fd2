/*
 * A filter button view that combines an optional icon, a label and an optional down chevron,
 * styled by a FilterButtonState. XML attributes are read once in init through the same setters
 * that code uses later. Each setter skips its work when the value does not change. The state alone
 * picks the background and the text color.
 */
package com.jaldavia.tiqetsapp.base.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.common.base.view.FilterButtonState
import com.jaldavia.tiqetsapp.databinding.ViewFilterButtonBinding
import com.jaldavia.tiqetsapp.util.extension.getCompatDrawable
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import com.jaldavia.tiqetsapp.util.extension.setCompoundDrawableTintColor
import com.jaldavia.tiqetsapp.util.extension.setImageTintColor

/**
 * JvmOverloads generates the constructors that the layout inflater calls with a context and an
 * attribute set.
 */
class FilterButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this FrameLayout.
     */
    private val binding =
        ViewFilterButtonBinding.inflate(LayoutInflater.from(context), this, true)

    var icon: Drawable? = null
        set(value) {
            // Equal values return early so repeated assignments do not trigger redundant view
            // updates.
            if (field == value) return
            field = value
            // A null icon hides the image view entirely so it takes no space next to the label.
            if (value == null) {
                binding.iconView.visibility = View.GONE
            } else {
                binding.iconView.visibility = View.VISIBLE
                binding.iconView.setImageDrawable(value)
            }
        }

    /**
     * The icon as a drawable resource; 0 shows none.
     */
    @DrawableRes
    var iconRes: Int = 0
        set(value) {
            field = value
            // Assigns through icon, so 0 hides the icon view, and any other id loads and shows
            // that drawable.
            icon = if (value == 0) null else context.getCompatDrawable(value)
        }

    var label: String? = null
        set(value) {
            if (field == value) return
            field = value
            binding.textView.text = value
        }

    var showMenuDownIcon: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            // A resource id of 0 clears that slot, so turning the flag off removes the arrow
            // drawable.
            binding.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                /* start = */ 0,
                /* top = */ 0,
                /* end = */ if (value) R.drawable.ic_menu_down_20 else 0,
                /* bottom = */ 0
            )
        }

    var state: FilterButtonState = FilterButtonState.NORMAL
        set(value) {
            if (field == value) return
            field = value
            onStateChange()
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.FilterButton, defStyleAttr, 0).apply {
            try {
                // Assigning through the setters updates the views. A missing label gives null,
                // which equals the initial value, so the setter returns early and the layout's own
                // text stays.
                iconRes = getResourceId(R.styleable.FilterButton_iconDrawable, 0)
                label = getString(R.styleable.FilterButton_label)
                // Likewise, a missing showChevron gives false, and no compound drawables are set.
                showMenuDownIcon = getBoolean(R.styleable.FilterButton_showChevron, false)
            } finally {
                // recycle runs even when reading throws, releasing the typed array.
                recycle()
            }
        }
        // The setter does not run for the initial NORMAL value, so the styling is applied once
        // here.
        onStateChange()
    }

    private fun onStateChange() {
        // The text, its compound drawables and the icon share one resolved color, so all of them
        // follow the state together.
        setBackgroundResource(state.background)

        val textColor = context.resolveColor(state.textColorAttr)
        binding.textView.setTextColor(textColor)
        // The chevron is a compound drawable, so tinting those drawables keeps it in the text
        // color.
        binding.textView.setCompoundDrawableTintColor(textColor)
        binding.iconView.setImageTintColor(textColor)
    }

    /**
     * Visual style per state: a background drawable and a theme attribute resolved to the text
     * color.
     */
    private val FilterButtonState.background: Int
        get() = when (this) {
            // These extension properties have getters only and no backing field, so init can use
            // them even though they are declared below it. Every state needs a branch here and in
            // textColorAttr.
            FilterButtonState.NORMAL -> R.drawable.button_background_filter_normal
            FilterButtonState.SELECTED -> R.drawable.button_background_filter_selected
            FilterButtonState.DISABLED -> R.drawable.button_background_filter_disabled
        }

    private val FilterButtonState.textColorAttr: Int
        get() = when (this) {
            // These are theme attributes, not colors: onStateChange resolves them, so the color
            // follows the current theme.
            FilterButtonState.NORMAL -> R.attr.colorOnControlNormal
            FilterButtonState.SELECTED -> R.attr.colorOnControlSelected
            FilterButtonState.DISABLED -> R.attr.colorOnControlDisabled
        }
}
