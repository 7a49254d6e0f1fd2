/*
 * Exposes CheckoutPresenter as the BookingDetailsPresenterListener, so booking details events flow
 * back to the checkout presenter.
 */
package com.jaldavia.tiqetsapp.checkout.di

import com.jaldavia.tiqetsapp.checkout.BookingDetailsPresenterListener
import com.jaldavia.tiqetsapp.checkout.CheckoutPresenter
import dagger.Module
import dagger.Provides

@Module
object CheckoutActivityModule {

    @Provides
    fun provideBookingDetailsPresenterListener(
        checkoutPresenter: CheckoutPresenter
    ): BookingDetailsPresenterListener = checkoutPresenter
}
