// Stand-in for Adyen Checkout's DropInConfiguration (the drop-in needs components-core, checkout-core,
// card and googlepay, which are not served): what the drop-in is started with.
package com.adyen.checkout.dropin

import com.adyen.checkout.card.CardConfiguration
import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.components.core.internal.util.CheckoutCurrency
import com.adyen.checkout.core.Environment
import com.adyen.checkout.core.exception.CheckoutException
import com.adyen.checkout.googlepay.GooglePayConfiguration
import java.util.Locale

class DropInConfiguration private constructor(
    val shopperLocale: Locale,
    val environment: Environment,
    val clientKey: String,
    val amount: Amount?,
    val availablePaymentConfigs: Map<String, Any>,
) {
    /**
     * Any client key is accepted here, unlike Adyen's builder, which throws CheckoutException for
     * a malformed one.
     */
    class Builder(private val shopperLocale: Locale, private val environment: Environment, private val clientKey: String) {
        private var amount: Amount? = null
        private val configs = linkedMapOf<String, Any>()

        fun addCardConfiguration(configuration: CardConfiguration) = apply { configs["scheme"] = configuration }

        fun addGooglePayConfiguration(configuration: GooglePayConfiguration) = apply {
            configs["googlepay"] = configuration
            configs["paywithgoogle"] = configuration
        }

        fun setAmount(amount: Amount) = apply {
            if (!CheckoutCurrency.isSupported(amount.currency)) throw CheckoutException("Currency code is not valid.")
            if (amount.value < 0L) throw CheckoutException("Value cannot be less than 0.")
            this.amount = amount
        }

        fun build() = DropInConfiguration(shopperLocale, environment, clientKey, amount, configs.toMap())
    }
}
