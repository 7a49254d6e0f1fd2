/*
 * Binds CheckoutPresenter as the PersonalDetailsPresenterListener, so personal details events
 * reach the checkout presenter.
 */
package com.jaldavia.tiqetsapp.checkout.di

import com.jaldavia.tiqetsapp.checkout.CheckoutPresenter
import com.jaldavia.tiqetsapp.checkout.PersonalDetailsPresenterListener
import dagger.Module
import dagger.Provides

@Module
object PersonalDetailsModule {

    @Provides
    fun providePersonalDetailsPresenterListener(
        listener: CheckoutPresenter
    ): PersonalDetailsPresenterListener = listener
}
