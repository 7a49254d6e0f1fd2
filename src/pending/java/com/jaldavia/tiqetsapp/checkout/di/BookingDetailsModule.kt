/*
 * Binds BookingDetailsPresenter as the UIModuleActionListener, so UI module actions on the booking
 * details screen reach that presenter.
 */
package com.jaldavia.tiqetsapp.checkout.di

import com.jaldavia.tiqetsapp.checkout.BookingDetailsPresenter
import com.jaldavia.tiqetsapp.uimodules.viewholders.UIModuleActionListener
import dagger.Module
import dagger.Provides

@Module
object BookingDetailsModule {

    @Provides
    fun provideUiModuleActionListener(
        bookingDetailsPresenter: BookingDetailsPresenter
    ): UIModuleActionListener = bookingDetailsPresenter
}
