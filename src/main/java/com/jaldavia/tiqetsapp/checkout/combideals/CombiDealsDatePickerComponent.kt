/*
 * Declares injection into the combi deal date picker fragment, built from a possibly null
 * saved-instance bundle.
 */
package com.jaldavia.tiqetsapp.checkout.combideals

import android.os.Bundle

interface CombiDealsDatePickerComponent {
    fun inject(fragment: CombiDealsDatePickerFragment)

    interface Factory {
        fun create(savedInstanceState: Bundle?): CombiDealsDatePickerComponent
    }
}
