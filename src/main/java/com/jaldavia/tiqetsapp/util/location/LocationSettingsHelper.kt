/*
 * Reports whether device location is switched on, using the LocationManager from the Context; a
 * missing manager or any thrown error counts as off, and the error is logged.
 */
package com.jaldavia.tiqetsapp.util.location

import android.content.Context
import android.location.LocationManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.jaldavia.tiqetsapp.base.logError

class LocationSettingsHelper(private val context: Context) {
    fun isLocationOn(): Boolean {
        try {
            val manager = ContextCompat.getSystemService(context, LocationManager::class.java) ?: return false
            // API 28 and later expose a single location switch; older versions count location as
            // on when either the GPS or the network provider is enabled.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                manager.isLocationEnabled
            } else {
                manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                        || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            }
        } catch (e: Throwable) {
            logError("Couldn't check location settings", e)
            return false
        }
    }
}
