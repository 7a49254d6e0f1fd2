package com.jaldavia.tiqetsapp.util.location

import com.jaldavia.tiqetsapp.common.location.Location
import io.reactivex.rxjava3.core.Completable

/**
 * Gives access to the last known location of the user.
 */
interface LastKnownLocationRepository {
    val hasLocationPermission: Boolean
    val isLocationSettingEnabled: Boolean
    /**
     * Completes once an update attempt finishes; lastKnownLocation may still be null.
     */
    fun updateLocation(): Completable
    val lastKnownLocation: Location?

    val canUpdateLocation: Boolean
        get() = hasLocationPermission && isLocationSettingEnabled
}
