/*
 * Lets a host expose its CheckoutComponent so callers can reach the checkout factories.
 */
package com.jaldavia.tiqetsapp.checkout

interface CheckoutComponentHolder {
    val checkoutComponent: CheckoutComponent
}
