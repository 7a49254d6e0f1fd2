// Stand-in for Adyen Checkout's CardConfiguration (com.adyen.checkout:card is not served): the card
// form settings handed to the drop-in.
package com.adyen.checkout.card

import com.adyen.checkout.core.Environment
import java.util.Locale

class CardConfiguration private constructor(
    val shopperLocale: Locale,
    val environment: Environment,
    val clientKey: String,
    val isHolderNameRequired: Boolean,
    val isStorePaymentFieldVisible: Boolean,
) {
    class Builder(private val shopperLocale: Locale, private val environment: Environment, private val clientKey: String) {
        private var holderNameRequired = false
        /**
         * Starts false in this stub, unlike Adyen's card builder, which shows the store-payment
         * toggle by default.
         */
        private var showStorePaymentField = false

        fun setHolderNameRequired(required: Boolean) = apply { holderNameRequired = required }
        fun setShowStorePaymentField(show: Boolean) = apply { showStorePaymentField = show }
        fun build() = CardConfiguration(shopperLocale, environment, clientKey, holderNameRequired, showStorePaymentField)
    }
}
