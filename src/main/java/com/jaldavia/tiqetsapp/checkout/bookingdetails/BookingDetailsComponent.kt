/*
 * Component contract whose factory builds it from a possibly null saved state Bundle and which
 * injects BookingDetailsFragment.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.os.Bundle

interface BookingDetailsComponent {

    fun inject(fragment: BookingDetailsFragment)

    interface Factory {
        fun create(savedInstanceState: Bundle?): BookingDetailsComponent
    }
}
