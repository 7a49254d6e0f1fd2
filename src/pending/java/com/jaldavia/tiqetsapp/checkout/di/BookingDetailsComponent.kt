/*
 * Builds a BookingDetailsScope subgraph for one BookingDetailsFragment. It is seeded with the
 * fragment, its view and saved state, and it adds BookingDetailsModule's bindings, while
 * CheckoutComponent's graph supplies the rest.
 */
package com.jaldavia.tiqetsapp.checkout.di

import android.os.Bundle
import com.jaldavia.tiqetsapp.checkout.BookingDetailsView
import com.jaldavia.tiqetsapp.checkout.view.BookingDetailsFragment
import dagger.BindsInstance
import dagger.Subcomponent

@BookingDetailsScope
@Subcomponent(modules = [BookingDetailsModule::class])
interface BookingDetailsComponent {

    fun inject(fragment: BookingDetailsFragment)

    @Subcomponent.Factory
    interface Factory {

        fun create(
            @BindsInstance view: BookingDetailsView,
            @BindsInstance savedInstanceState: Bundle?,
            @BindsInstance fragment: BookingDetailsFragment
        ): BookingDetailsComponent
    }
}
