// Stand-in for Adyen Checkout's CheckoutException (checkout-core is not served).
package com.adyen.checkout.core.exception

open class CheckoutException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
