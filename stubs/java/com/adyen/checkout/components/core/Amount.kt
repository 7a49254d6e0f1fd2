// Stand-in for Adyen Checkout's Amount (com.adyen.checkout:components-core is not served): a currency
// code and a value in the currency's minor units.
package com.adyen.checkout.components.core

data class Amount(
    val currency: String?,
    val value: Long,
)
