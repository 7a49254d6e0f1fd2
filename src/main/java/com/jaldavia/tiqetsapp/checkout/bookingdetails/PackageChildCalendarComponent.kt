/*
 * Dagger subcomponent that injects the package child calendar fragment and binds the fragment's
 * saved state Bundle so injected objects can read it.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.os.Bundle
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent
interface PackageChildCalendarComponent {

    fun inject(fragment: PackageChildCalendarFragment)

    @Subcomponent.Factory
    interface Factory {
        // The Bundle is null on first creation, when there is no saved state to restore.
        fun create(@BindsInstance savedInstanceState: Bundle?): PackageChildCalendarComponent
    }
}
