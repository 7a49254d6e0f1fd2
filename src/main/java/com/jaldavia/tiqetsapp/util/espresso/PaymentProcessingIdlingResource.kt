/*
 * Tracks a payment-processing flag: idle whenever it is false, and each assignment of false
 * signals the idle callback.
 */
package com.jaldavia.tiqetsapp.util.espresso

import kotlin.properties.Delegates

class PaymentProcessingIdlingResource : BaseIdlingResource() {

    var isProcessing by Delegates.observable(false) { _, _, newValue ->
        if (newValue) return@observable

        callback?.onTransitionToIdle()
    }

    override fun isIdleNow() = isProcessing.not()

}
