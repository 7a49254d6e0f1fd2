/*
 * Supplies the CheckoutPresenter wherever a CheckoutCombiDealsPresenterListener is requested, so
 * callbacks reach the parent checkout presenter.
 */
package com.jaldavia.tiqetsapp.checkout.combideals

import com.jaldavia.tiqetsapp.checkout.CheckoutPresenter

import dagger.Module
import dagger.Provides

@Module
object CheckoutCombiDealsModule {

    @Provides
    fun providePresenterListener(checkoutPresenter: CheckoutPresenter): CheckoutCombiDealsPresenterListener {
        return checkoutPresenter
    }
}
