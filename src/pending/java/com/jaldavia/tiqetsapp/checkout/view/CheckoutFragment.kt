/*
 * Lets a host pass next-button taps, enabled or disabled, to a checkout step.
 */
package com.jaldavia.tiqetsapp.checkout.view

interface CheckoutFragment {
    fun onNextButtonClick()
    fun onDisabledNextButtonClick()
}
