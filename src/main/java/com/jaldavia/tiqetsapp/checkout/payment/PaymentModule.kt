/*
 * Returns the checkout presenter as the PaymentPresenterListener, because the presenter implements
 * that interface itself.
 */
package com.jaldavia.tiqetsapp.checkout.payment

import com.jaldavia.tiqetsapp.checkout.CheckoutPresenter

object PaymentModule {
    fun providePresenterListener(checkoutPresenter: CheckoutPresenter): PaymentPresenterListener =
        checkoutPresenter
}
