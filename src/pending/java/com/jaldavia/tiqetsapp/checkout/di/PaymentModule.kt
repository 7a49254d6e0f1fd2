/*
 * Binds CheckoutPresenter as the PaymentListener, so payment callbacks reach the checkout
 * presenter.
 */
package com.jaldavia.tiqetsapp.checkout.di

import com.jaldavia.tiqetsapp.checkout.CheckoutPresenter
import com.jaldavia.tiqetsapp.checkout.PaymentListener
import dagger.Module
import dagger.Provides

@Module
object PaymentModule {

    @Provides
    fun providePaymentListener(
        checkoutPresenter: CheckoutPresenter
    ): PaymentListener = checkoutPresenter
}
