/*
 * A component whose factory takes the saved-state Bundle and whose inject fills the
 * booking-details fragment's fields.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.os.Bundle

interface PackageBookingDetailsComponent {
    fun inject(fragment: PackageBookingDetailsFragment)

    interface Factory {
        fun create(savedInstanceState: Bundle?): PackageBookingDetailsComponent
    }
}
