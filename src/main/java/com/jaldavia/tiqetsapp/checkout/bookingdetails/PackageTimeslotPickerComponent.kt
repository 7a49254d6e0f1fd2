/*
 * Dagger subcomponent that injects PackageTimeslotPickerFragment; its factory takes no arguments.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import dagger.Subcomponent

@Subcomponent
interface PackageTimeslotPickerComponent {

    @Subcomponent.Factory
    fun interface Factory {

        fun create(): PackageTimeslotPickerComponent
    }

    fun inject(fragment: PackageTimeslotPickerFragment)
}
