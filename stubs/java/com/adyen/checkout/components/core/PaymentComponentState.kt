// Stand-in for Adyen Checkout's PaymentComponentState (components-core is not served): what the
// drop-in submits to its service.
package com.adyen.checkout.components.core

open class PaymentComponentState<T>(val data: PaymentComponentData<T>)
