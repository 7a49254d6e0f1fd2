/*
 * Declares a single callback, dismissPayment, which takes no arguments and returns nothing.
 */
package com.jaldavia.tiqetsapp.checkout

interface PaymentListener {
    fun dismissPayment()
}
