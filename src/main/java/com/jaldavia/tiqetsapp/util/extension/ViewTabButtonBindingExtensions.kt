/*
 * Tab-button helpers that forward root clicks and set the title. When the tab is selected, the
 * indicator is shown and the title uses the link color attribute; otherwise it uses
 * colorOnBackground.
 */
package com.jaldavia.tiqetsapp.util.extension

import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ViewTabButtonBinding

fun ViewTabButtonBinding.setOnClickListener(onClick: () -> Unit) {
    root.setOnClickListener { onClick() }
}

fun ViewTabButtonBinding.update(tabTitle: String, isSelected: Boolean) {
    title.text = tabTitle
    indicator.isVisible = isSelected
    val textColor = if (isSelected) {
        android.R.attr.textColorLink
    } else {
        R.attr.colorOnBackground
    }
    title.setTextColorAttribute(textColor)
}
