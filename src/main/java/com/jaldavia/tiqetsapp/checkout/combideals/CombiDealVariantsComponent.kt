/*
 * Dagger subcomponent that injects CombiDealVariantsFragment, with the fragment's saved instance
 * state bound so injected objects can restore from it.
 */
package com.jaldavia.tiqetsapp.checkout.combideals

import android.os.Bundle
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent()
interface CombiDealVariantsComponent {

    fun inject(fragment: CombiDealVariantsFragment)

    @Subcomponent.Factory
    interface Factory {

        fun create(@BindsInstance savedInstanceState: Bundle?): CombiDealVariantsComponent
    }
}
