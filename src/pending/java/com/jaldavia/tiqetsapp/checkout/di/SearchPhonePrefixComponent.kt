/*
 * Standalone graph for SearchPhonePrefixActivity, built only from SearchPhonePrefixDependencies;
 * CheckoutComponent can also inject this activity.
 */
package com.jaldavia.tiqetsapp.checkout.di

import com.jaldavia.tiqetsapp.checkout.view.SearchPhonePrefixActivity
import dagger.Component

@Component(dependencies = [SearchPhonePrefixDependencies::class])
interface SearchPhonePrefixComponent {

    fun inject(activity: SearchPhonePrefixActivity)

    @Component.Factory
    interface Factory {

        fun create(dependencies: SearchPhonePrefixDependencies): SearchPhonePrefixComponent
    }
}
