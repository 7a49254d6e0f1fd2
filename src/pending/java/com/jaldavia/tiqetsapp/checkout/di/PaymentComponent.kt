/*
 * Subgraph that injects PaymentFragment, adding the BookingData given at creation to the bindings
 * inherited from CheckoutComponent, which exposes its factory.
 */
package com.jaldavia.tiqetsapp.checkout.di

import com.jaldavia.tiqetsapp.checkout.data.BookingData
import com.jaldavia.tiqetsapp.checkout.view.PaymentFragment
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent
interface PaymentComponent {

    fun inject(fragment: PaymentFragment)

    @Subcomponent.Factory
    interface Factory {

        fun create(
            @BindsInstance bookingData: BookingData
        ): PaymentComponent
    }
}
