/*
 * Subgraph that injects PersonalDetailsFragment. It is seeded with the fragment, its view, the
 * additional details, the product's Leanplum events and saved state, and it takes all other
 * bindings from CheckoutComponent, which exposes its factory.
 */
package com.jaldavia.tiqetsapp.checkout.di

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.jaldavia.tiqetsapp.checkout.AdditionalPersonalDetails
import com.jaldavia.tiqetsapp.checkout.PersonalDetailsView
import com.jaldavia.tiqetsapp.checkout.data.ProductDetails
import com.jaldavia.tiqetsapp.checkout.view.PersonalDetailsFragment
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent
interface PersonalDetailsComponent {

    fun inject(fragment: PersonalDetailsFragment)

    @Subcomponent.Factory
    interface Factory {

        fun create(
            @BindsInstance fragment: Fragment,
            @BindsInstance view: PersonalDetailsView,
            @BindsInstance additionalDetails: AdditionalPersonalDetails,
            @BindsInstance leanplumEvents: ProductDetails.LeanplumEvents,
            @BindsInstance savedInstanceState: Bundle?
        ): PersonalDetailsComponent
    }
}
