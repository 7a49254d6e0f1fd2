// Stand-in for Adyen Checkout's GooglePayConfiguration (com.adyen.checkout:googlepay is not served):
// the Google Pay settings handed to the drop-in.
package com.adyen.checkout.googlepay

import com.adyen.checkout.core.Environment
import java.util.Locale

class GooglePayConfiguration private constructor(
    val shopperLocale: Locale,
    val environment: Environment,
    val clientKey: String,
    val merchantAccount: String?,
) {
    class Builder(private val shopperLocale: Locale, private val environment: Environment, private val clientKey: String) {
        private var merchantAccount: String? = null

        fun setMerchantAccount(merchantAccount: String) = apply { this.merchantAccount = merchantAccount }
        fun build() = GooglePayConfiguration(shopperLocale, environment, clientKey, merchantAccount)
    }
}
