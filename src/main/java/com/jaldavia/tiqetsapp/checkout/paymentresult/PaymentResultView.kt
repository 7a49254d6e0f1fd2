package com.jaldavia.tiqetsapp.checkout.paymentresult

import com.jaldavia.tiqetsapp.checkout.CheckoutId
import com.jaldavia.tiqetsapp.uimodules.City

/**
 * Implemented by the screen; the navigation methods leave the payment result, and productTitle may
 * be null when there is none to pass back.
 */
interface PaymentResultView {

    fun showNotificationPermissionPrompt()

    fun onPresentationModel(model: PaymentResultPresentationModel)

    fun goToCity(city: City)

    fun goToTripOrder(tripOrderId: String)

    fun goToTrips()

    fun goBackToCheckout(checkoutId: CheckoutId, productTitle: String?)

    fun goBackToPayment(checkoutId: CheckoutId, productTitle: String?)

    fun goBackToProduct(checkoutId: CheckoutId, productTitle: String?)

    fun goBackToHome()
}
