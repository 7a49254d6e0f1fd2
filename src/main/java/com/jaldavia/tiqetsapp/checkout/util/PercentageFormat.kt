/*
 * Formats a BigDecimal in the default locale with at most one decimal and a trailing "%", e.g.
 * 12.5 as "12.5%".
 */
package com.jaldavia.tiqetsapp.checkout.util

import java.math.BigDecimal
import java.text.NumberFormat

class PercentageFormat {
    private val numberFormat = NumberFormat.getInstance().apply {
        maximumFractionDigits = 1
    }

    fun format(percentage: BigDecimal): String =
        "${numberFormat.format(percentage)}%"
}
