/*
 * Dagger subcomponent in the package ticket options scope that injects
 * PackageTicketOptionsFragment and provides factories for the timeslot picker and child calendar
 * subcomponents.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.os.Bundle
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent
@PackageTicketOptionsScope
interface PackageTicketOptionsComponent {

    fun packageTimeslotPickerFactory(): PackageTimeslotPickerComponent.Factory

    fun packageChildCalendarFactory(): PackageChildCalendarComponent.Factory

    fun inject(fragment: PackageTicketOptionsFragment)

    @Subcomponent.Factory
    interface Factory {
        // The possibly null saved Bundle and the child product ID become injectable bindings when
        // the component is created.
        fun create(
            @BindsInstance savedInstanceState: Bundle?,
            @BindsInstance childProductId: String,
        ): PackageTicketOptionsComponent
    }
}
