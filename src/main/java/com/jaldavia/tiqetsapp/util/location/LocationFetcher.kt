/*
 * Requests one balanced-accuracy fix from the fused location provider and delivers it, or null,
 * through a callback. The cancellation source of the latest request is kept so that cancel() can
 * stop it, and each new request replaces it.
 */
package com.jaldavia.tiqetsapp.util.location

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.jaldavia.tiqetsapp.common.location.Location

/**
 * Asks the fused location provider for one current location.
 */
class LocationFetcher(
    private val context: Context,
    private val locationHelper: LocationHelper,
) {
    private var cancellationTokenSource: CancellationTokenSource? = null

    /**
     * [onLocation] gets null when there is no permission or no location could be found.
     */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdate(onLocation: (Location?) -> Unit) {
        if (!locationHelper.hasLocationPermission) {
            // The callback is called synchronously, before any provider request, so the caller
            // gets its answer within this call.
            onLocation(null)
            return
        }
        val source = CancellationTokenSource().also { cancellationTokenSource = it }
        LocationServices.getFusedLocationProviderClient(context)
            .getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, source.token)
            .addOnCompleteListener { task ->
                val location = if (task.isSuccessful) task.result else null
                // A failed or cancelled task, or a successful one with no fix, gives null;
                // otherwise the provider's result is copied into the app's Location.
                onLocation(location?.let { Location(it.latitude, it.longitude) })
            }
    }

    fun cancel() {
        cancellationTokenSource?.cancel()
        cancellationTokenSource = null
    }
}
