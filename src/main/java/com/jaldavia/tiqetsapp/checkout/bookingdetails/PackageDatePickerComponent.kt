/*
 * Dagger-style component that injects PackageDatePickerFragment, created by a factory that takes
 * the fragment's saved state bundle.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.os.Bundle

interface PackageDatePickerComponent {
    fun inject(fragment: PackageDatePickerFragment)

    interface Factory {
        fun create(savedInstanceState: Bundle?): PackageDatePickerComponent
    }
}
