/*
 * Injects AddonProductTimeslotPickerFragment, and its Factory builds an instance from the saved
 * state and an add-on product id.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.os.Bundle

interface AddonProductTimeslotPickerComponent {

    fun inject(fragment: AddonProductTimeslotPickerFragment)

    interface Factory {
        fun create(
            savedInstanceState: Bundle?,
            addonProductId: String
        ): AddonProductTimeslotPickerComponent
    }
}
