package com.jaldavia.tiqetsapp.checkout.bookingdetails

import com.jaldavia.tiqetsapp.checkout.CheckoutId

/**
 * Forwards stepper events to the listener that [getListener] returns at the time of the event,
 * if there is one.
 */
class ProxyStepperQuantityListener(val getListener: () -> StepperQuantityListener?) : StepperQuantityListener {
    override fun onMinus(checkoutId: CheckoutId, variantId: String) {
        getListener()?.onMinus(checkoutId, variantId)
    }

    override fun onPlus(checkoutId: CheckoutId, variantId: String) {
        getListener()?.onPlus(checkoutId, variantId)
    }
}
