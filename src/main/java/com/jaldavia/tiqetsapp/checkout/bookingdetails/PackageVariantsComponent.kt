/*
 * Injection contract for PackageVariantsFragment, built by a factory that receives saved state.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.os.Bundle

interface PackageVariantsComponent {

    fun inject(fragment: PackageVariantsFragment)

    interface Factory {
        fun create(savedInstanceState: Bundle?): PackageVariantsComponent
    }
}
