/*
 * Formats a BigDecimal as a percentage using the locale current at construction, with at most one
 * decimal: 12.34 becomes "12.3%" in English.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.jaldavia.tiqetsapp.util.LocaleHelper
import java.math.BigDecimal
import java.text.NumberFormat

class PercentageFormat(
    localeHelper: LocaleHelper,
) {

    private val numberFormat = NumberFormat.getInstance(localeHelper.currentLocale).apply {
        maximumFractionDigits = 1
    }

    fun format(percentage: BigDecimal): String {
        return numberFormat.format(percentage) + "%"
    }
}
