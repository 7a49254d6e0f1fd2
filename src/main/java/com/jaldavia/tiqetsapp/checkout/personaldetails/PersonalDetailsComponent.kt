/*
 * A factory builds this injection component from a possibly null saved-state Bundle, and the
 * component then injects the fragment.
 */
package com.jaldavia.tiqetsapp.checkout.personaldetails

import android.os.Bundle

/**
 * Component per dependency injection
 */
interface PersonalDetailsComponent {
    fun inject(fragment: PersonalDetailsFragment)

    interface Factory {
        fun create(savedInstanceState: Bundle?): PersonalDetailsComponent
    }
}
