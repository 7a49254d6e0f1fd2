/*
 * Formats BigDecimal amounts as currency text with one shared NumberFormat. Before every format
 * call or rounding-mode read, it syncs that NumberFormat with the repository's selected currency,
 * so a currency change takes effect on the next call.
 */
package com.jaldavia.tiqetsapp.checkout.util

import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency

class MoneyFormat(
    private val currencyRepository: CurrencyRepository
) {
    private val numberFormat = NumberFormat.getCurrencyInstance()
    private var numberFormatCurrency: Currency? = null

    private fun updateNumberFormat() =
        numberFormat.apply {
            val currency = currencyRepository.selectedCurrencyOrLogException()
            // The NumberFormat is changed only when a non-null currency differs from the last one
            // applied. If the repository yields null, the previous currency stays, or the locale
            // default if none was applied yet.
            if (currency != null && numberFormatCurrency != currency) {
                numberFormatCurrency = currency
                numberFormat.currency = currency
                // Both limits are pinned to the currency's default, so euros always show two
                // decimals and yen show none.
                minimumFractionDigits = currency.defaultFractionDigits
                maximumFractionDigits = currency.defaultFractionDigits
            }
        }

    fun format(amount: BigDecimal): String = updateNumberFormat().format(amount)

    val roundingMode: RoundingMode
        get() = updateNumberFormat().roundingMode
}
