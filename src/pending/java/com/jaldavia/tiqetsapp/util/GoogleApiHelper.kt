package com.jaldavia.tiqetsapp.util

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.a_2

object GoogleApiHelper {

    fun isApiAvailable(context: Context): Boolean {
        // A result of 0 is the only one counted as available; every other status means
        // unavailable.
        return GoogleApiAvailability.d
                .b(context, a_2.a) == 0
    }
}
