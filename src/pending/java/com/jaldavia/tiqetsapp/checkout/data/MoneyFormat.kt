/*
 * Formats money amounts as currency text for the current locale. Each time the currency repository
 * emits a Currency, it switches the format's currency and fraction digits. The subscription starts
 * in the constructor and is held in disposable.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository
import com.jaldavia.tiqetsapp.util.LocaleHelper
import io.reactivex.disposables.Disposable
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency

class MoneyFormat(
  localeHelper: LocaleHelper,
  currencyRepository: CurrencyRepository
) {

  private val numberFormat = NumberFormat.getCurrencyInstance(localeHelper.currentLocale)
  private val disposable: Disposable = currencyRepository.currencyObservable.subscribe { updateNumberFormat(it) }

  private fun updateNumberFormat(currency: Currency) {
    numberFormat.currency = currency
    // Minimum and maximum are equal, so for a currency with 2 default digits, 5 formats with two
    // decimals and longer amounts are cut to two digits using the mode getRoundingMode returns.
    numberFormat.minimumFractionDigits = currency.defaultFractionDigits
    numberFormat.maximumFractionDigits = currency.defaultFractionDigits
  }

  fun format(amount: BigDecimal): String = numberFormat.format(amount)

  fun getRoundingMode(): RoundingMode = numberFormat.roundingMode
}
