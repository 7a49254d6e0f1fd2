/*
 * Reports whether Google Play services are usable, true only when the availability check returns
 * 0, its success code.
 */
package com.jaldavia.tiqetsapp.util

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight

object GoogleApiHelper {

    fun isApiAvailable(context: Context): Boolean {
        return GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0
    }
}
