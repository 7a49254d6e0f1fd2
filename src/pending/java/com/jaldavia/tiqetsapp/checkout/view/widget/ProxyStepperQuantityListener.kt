package com.jaldavia.tiqetsapp.checkout.view.widget

/**
 * Forwards calls to the listener returned by [getListener] at the time of each call.
 */
class ProxyStepperQuantityListener(
    val getListener: () -> StepperQuantityListener?,
) : StepperQuantityListener {
    override fun onMinus(variantId: String) {
        // The listener is looked up on each call, so a later replacement is used and a null one
        // drops the event.
        getListener()?.onMinus(variantId)
    }

    override fun onPlus(variantId: String) {
        getListener()?.onPlus(variantId)
    }

}
