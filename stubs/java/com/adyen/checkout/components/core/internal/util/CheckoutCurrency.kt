// Stand-in for Adyen Checkout's CheckoutCurrency (components-core is not served): the currencies the
// drop-in accepts, with their number of minor units, taken from java.util.Currency.
package com.adyen.checkout.components.core.internal.util

import com.adyen.checkout.core.exception.CheckoutException
import java.util.Currency

class CheckoutCurrency private constructor(val fractionDigits: Int) {

    companion object {
        /**
         * Any code java.util.Currency knows passes, unlike Adyen's fixed list of currencies.
         */
        fun isSupported(currencyCode: String?): Boolean =
            currencyCode != null && runCatching { Currency.getInstance(currencyCode) }.isSuccess

        fun find(currencyCode: String): CheckoutCurrency {
            if (!isSupported(currencyCode)) throw CheckoutException("Currency $currencyCode not supported")
            return CheckoutCurrency(Currency.getInstance(currencyCode).defaultFractionDigits.coerceAtLeast(0))
        }
    }
}
