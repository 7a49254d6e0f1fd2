/*
 * Receives minus and plus presses for a variant, identified by its id.
 */
package com.jaldavia.tiqetsapp.checkout.view.widget

interface StepperQuantityListener {
    fun onMinus(variantId: String)

    fun onPlus(variantId: String)
}
