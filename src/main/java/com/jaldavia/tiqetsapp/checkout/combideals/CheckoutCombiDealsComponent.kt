/*
 * Builds, through its nested factory, a component that injects the combi deals fragment.
 */
package com.jaldavia.tiqetsapp.checkout.combideals

interface CheckoutCombiDealsComponent {

    interface Factory {
        fun create(): CheckoutCombiDealsComponent
    }

    fun inject(fragment: CheckoutCombiDealsFragment)
}
