/*
 * Dagger module that hands the checkout presenter to anything that asks for a booking details
 * presenter listener.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import com.jaldavia.tiqetsapp.checkout.CheckoutPresenter
import dagger.Module
import dagger.Provides

@Module
object BookingDetailsModule {

    // region - Provide -------------------------------------------------------------------------------------
    @Provides
    fun providePresenterListener(checkoutPresenter: CheckoutPresenter): BookingDetailsPresenterListener {
        // This compiles only because CheckoutPresenter implements BookingDetailsPresenterListener,
        // and no wrapper is created.
        return checkoutPresenter
    }
    // endregion
}
