/*
 * Gives each filter button state a background drawable and a theme attribute for its text color;
 * the attribute has to be resolved against the current theme to yield an actual color.
 */
package com.jaldavia.tiqetsapp.sortableitems

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

import com.jaldavia.tiqetsapp.R

enum class FilterButtonState(@DrawableRes val background: Int, @AttrRes val textColorAttr: Int) {
    NORMAL(R.drawable.button_background_filter_normal, R.attr.colorOnControlNormal),
    SELECTED(R.drawable.button_background_filter_selected, R.attr.colorOnControlSelected),
    DISABLED(R.drawable.button_background_filter_disabled, R.attr.colorOnControlDisabled),
}
