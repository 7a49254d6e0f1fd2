/*
 * Answers location-permission questions for the given Context: whether fine location is granted,
 * which permissions to request, and, for an activity, whether a rationale should be shown for fine
 * location.
 */
package com.jaldavia.tiqetsapp.util.location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class LocationPermissionHelper(
    private val context: Context,
) {
    /**
     * This is recomputed on every read, so it reflects grants or revocations made after
     * construction.
     */
    val canAccessFineLocation: Boolean
        get() = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    val permissions: Array<String> = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    )

    fun canRequestPermissions(activity: Activity) =
            activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
}
