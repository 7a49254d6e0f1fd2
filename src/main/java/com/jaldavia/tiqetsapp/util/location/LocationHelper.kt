/*
 * Answers whether location permission is granted and whether the location setting is on, by
 * delegating to two helpers built from the constructor's context. checkLocationSettings asks the
 * Play services settings client whether the device settings satisfy a default location request.
 * When the user can fix the settings, the resolution's IntentSender is handed to the caller to
 * launch; every other outcome ends silently.
 */
package com.jaldavia.tiqetsapp.util.location

import android.content.Context
import android.content.IntentSender
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.Task

/**
 * Whether the app may and can read the device location, and the request to turn location on.
 */
class LocationHelper(context: Context) {

    private val locationPermissionHelper = LocationPermissionHelper(context)
    private val locationSettingsHelper = LocationSettingsHelper(context)

    val hasLocationPermission: Boolean get() = locationPermissionHelper.canAccessFineLocation

    val isLocationSettingEnabled: Boolean get() = locationSettingsHelper.isLocationOn()

    @Suppress("DEPRECATION")
    fun checkLocationSettings(context: Context, intentSenderStarter: (IntentSender) -> Unit) {
        // The deprecated no-argument LocationRequest supplies default request parameters for the
        // check.
        val settingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(LocationRequest())
            .build()
        LocationServices.getSettingsClient(context)
            .checkLocationSettings(settingsRequest)
            .addOnCompleteListener { task -> checkLocationSettingsResult(intentSenderStarter, task) }
    }

    /**
     * Lets the user resolve the location settings when a resolution is required.
     */
    private fun checkLocationSettingsResult(intentSenderStarter: (IntentSender) -> Unit, task: Task<LocationSettingsResponse>) {
        try {
            // On success this returns normally and nothing further happens; a failing task throws
            // its ApiException here.
            task.getResult(ApiException::class.java)
        } catch (exception: ApiException) {
            // Other status codes, such as settings that cannot be changed from the app, end
            // without any prompt.
            if (exception.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                try {
                    // The cast throws ClassCastException when the exception is not resolvable;
                    // that is caught below, so no resolution is started.
                    exception as ResolvableApiException
                    val intentSender = exception.resolution.intentSender
                    // The caller decides how to launch the sender; a SendIntentException it throws
                    // is swallowed below.
                    intentSenderStarter(intentSender)
                } catch (e: IntentSender.SendIntentException) {
                    // Ignore the error.
                } catch (e: ClassCastException) {
                    // Ignore the error.
                }
            }
        }
    }
}
