/*
 * A Dagger module that provides the checkout presenter as the booking-details presenter listener,
 * so listener calls reach CheckoutPresenter.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import com.jaldavia.tiqetsapp.checkout.CheckoutPresenter
import dagger.Module
import dagger.Provides

@Module
object PackageBookingDetailsModule {
    @Provides
    fun providePresenterListener(checkoutPresenter: CheckoutPresenter): PackageBookingDetailsPresenterListener {
        return checkoutPresenter
    }
}
