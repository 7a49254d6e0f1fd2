/*
 * Callback that lets the payment presenter ask its host to dismiss payment.
 */
package com.jaldavia.tiqetsapp.checkout.payment

interface PaymentPresenterListener {
    fun dismissPayment()
}
