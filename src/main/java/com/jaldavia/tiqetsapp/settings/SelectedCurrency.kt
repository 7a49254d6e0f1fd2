package com.jaldavia.tiqetsapp.settings

import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

import java.util.Currency

/**
 * Presentation model for a currency item, used during the presentation cycle
 */
data class SelectedCurrency(
    val currency: Currency,
    val isSelected: Boolean,
) : VisuallyComparable {
    /**
     * Identity is the currency alone, so toggling isSelected makes this the same item with changed
     * content rather than a new item.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        return other is SelectedCurrency && currency == other.currency
    }
}
