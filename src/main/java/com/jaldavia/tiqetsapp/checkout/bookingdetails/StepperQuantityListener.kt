/*
 * Callbacks for a stepper's minus and plus taps on one checkout variant.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import com.jaldavia.tiqetsapp.checkout.CheckoutId

interface StepperQuantityListener {
    fun onMinus(checkoutId: CheckoutId, variantId: String)
    fun onPlus(checkoutId: CheckoutId, variantId: String)
}
