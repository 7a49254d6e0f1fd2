/*
 * Keeps the device's last known position in SharedPreferences and refreshes it on request.
 * updateLocation returns a Completable whose work runs on the main thread. With no permission or
 * with location off, it clears the stored position; within 10 s of the last save, it completes at
 * once; otherwise it asks LocationFetcher for one fix and saves a non-null result. lastUpdate
 * lives only in memory, so a new instance fetches on its first update even when the preferences
 * already hold a recent position.
 */
package com.jaldavia.tiqetsapp.util.location

import android.content.SharedPreferences
import androidx.core.content.edit
import com.jaldavia.tiqetsapp.base.logDebug
import com.jaldavia.tiqetsapp.common.location.Location
import com.jaldavia.tiqetsapp.util.SystemTime
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.disposables.Disposable

class LastKnownLocationRepositoryImpl(
    private val locationHelper: LocationHelper,
    private val locationFetcher: LocationFetcher,
    private val sharedPreferences: SharedPreferences,
    private val systemTime: SystemTime,
) : LastKnownLocationRepository {

    /**
     * Long.MIN_VALUE marks "never updated", so the freshness check in checkAndUpdateLocation
     * always fails until a location is saved.
     */
    private var lastUpdate: Long = Long.MIN_VALUE

    /**
     * Both flags are read live from LocationHelper on each access.
     */
    override val hasLocationPermission get() = locationHelper.hasLocationPermission

    override val isLocationSettingEnabled get() = locationHelper.isLocationSettingEnabled

    /**
     * The position is read from preferences on every access, so it reflects saves and clears made
     * through the same preferences.
     */
    override val lastKnownLocation: Location? get() {
        // Double.fromBits undoes toRawBits, returning exactly the stored double.
        val latitude: Double = sharedPreferences.getLong(LAST_LOCATION_LATITUDE, 0).let { Double.fromBits(it) }
        val longitude = sharedPreferences.getLong(LAST_LOCATION_LONGITUDE, 0).let { Double.fromBits(it) }
        // The stored bits default to 0, which is 0.0. Both coordinates being exactly 0.0 is
        // treated as "nothing stored", so a real 0,0 position reads back as null.
        if (latitude != 0.0 || longitude != 0.0) {
            return Location(latitude, longitude)
        } else {
            return null
        }
    }

    /**
     * Completable.create runs its lambda once per subscription, so each subscriber to this shared
     * instance starts its own check and possibly its own fetch.
     */
    override fun updateLocation(): Completable = locationUpdater

    /**
     * Built once and reused, so every caller of updateLocation gets the same instance.
     */
    private val locationUpdater = Completable.create { emitter ->
        scheduleLocationUpdate(emitter)
    }

    private fun scheduleLocationUpdate(emitter: CompletableEmitter) {
        // Moves the permission check, preference access and fetch request off the subscribing
        // thread onto the main thread.
        AndroidSchedulers.mainThread().scheduleDirect {
            checkAndUpdateLocation(emitter)
        }
    }

    private fun checkAndUpdateLocation(emitter: CompletableEmitter) {
        // Without permission or with location turned off, the stored position is cleared so stale
        // coordinates are not reported later.
        if (!canUpdateLocation) {
            logDebug("Can't update location")
            clearLastKnownLocation()
            emitter.onComplete()
            return
        }

        // Skips fetching if a location was saved within the last 10 s. For example, saved at
        // 50,000 ms and checked at 58,000: 50,000 > 48,000, so it returns at once.
        if (lastUpdate > systemTime.elapsedRealtime() - LAST_LOCATION_TIMEOUT) {
            logDebug("Last known location is very recent, returning right away...")
            emitter.onComplete()
            return
        }

        logDebug("Starting a location update...")
        // Completes whether or not a location arrives. A null result keeps the previously stored
        // position.
        locationFetcher.requestLocationUpdate { location ->
            logDebug("Location updated: $location")
            if (location != null) {
                setLastKnownLocation(location)
            }
            emitter.onComplete()
        }

        // Cancel the location request once the emitter gets disposed; an emitter already disposed
        // cancels it straight away.
        emitter.setDisposable(Disposable.fromAction { locationFetcher.cancel() })
    }

    /**
     * With both keys removed, lastKnownLocation reads 0.0, 0.0 and returns null.
     */
    private fun clearLastKnownLocation() {
        logDebug("Clearing location...")
        sharedPreferences.edit {
            remove(LAST_LOCATION_LATITUDE)
            remove(LAST_LOCATION_LONGITUDE)
        }
        // Resets the freshness window so the next update always fetches.
        lastUpdate = Long.MIN_VALUE
    }

    /**
     * Both coordinates are stored in one edit, so they are written together, and the 10 s
     * freshness window restarts from now.
     */
    internal fun setLastKnownLocation(location: Location) {
        logDebug("Saving new location: $location")
        sharedPreferences.edit {
            // Raw bits keep the exact double value, since SharedPreferences has no double type.
            putLong(LAST_LOCATION_LATITUDE, location.latitude.toRawBits())
            putLong(LAST_LOCATION_LONGITUDE, location.longitude.toRawBits())
        }
        // Uses elapsedRealtime so the 10 s window does not depend on wall-clock changes.
        lastUpdate = systemTime.elapsedRealtime()
    }

    companion object {
        /**
         * These are the preference keys for the two coordinates; lastKnownLocation, the clear and
         * the save must all use the same pair.
         */
        private const val LAST_LOCATION_LATITUDE = "LastLocationLatitude"
        private const val LAST_LOCATION_LONGITUDE = "LastLocationLongitude"
        private const val LAST_LOCATION_TIMEOUT = 10_000L // 10 seconds
    }
}
