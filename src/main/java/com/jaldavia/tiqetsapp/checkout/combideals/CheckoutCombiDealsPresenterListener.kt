/*
 * Callbacks through which combi deals asks checkout to retry failed fetches.
 */
package com.jaldavia.tiqetsapp.checkout.combideals

interface CheckoutCombiDealsPresenterListener {
    fun retryCombiDealsFetch()

    fun retryCombiDealCheckoutDetailsFetch()
}
