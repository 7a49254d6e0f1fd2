package com.jaldavia.tiqetsapp.util.location

import android.content.Context
import android.content.IntentSender
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.jaldavia.tiqetsapp.base.logDebug
import com.jaldavia.tiqetsapp.util.SystemTime
import l7.g_2
import l7.i_2
import nc.b_2
import oc.k_2
import qc.e_2
import zc.d_2
import zc.q_2
import zc.r_2

class LocationHelperImpl(
    private val locationPermissionHelper: LocationPermissionHelper,
    private val locationSettingsHelper: LocationSettingsHelper,
    private val locationFetcher: LocationFetcher,
    private val sharedPreferences: SharedPreferences,
    private val systemTime: SystemTime,
) : LocationHelper {

    /**
     * Long.MIN_VALUE marks "never updated", so the freshness check in checkAndUpdateLocation
     * always fails until a location is saved.
     */
    private var lastUpdate: Long = Long.MIN_VALUE

    override val hasLocationPermissions get() = locationPermissionHelper.canAccessFineLocation

    override val isLocationOn get() = locationSettingsHelper.isLocationOn()

    override fun checkLocationSettings(context: Context, intentSenderStarter: (IntentSender) -> Unit) {
        val settingsRequest = b7.d_2(arrayListOf(LocationRequest()), false, false, null)
        val settingsClient = b7.h_2(context)
        val apiCall = z5.l_2.b()
        apiCall.a = b7.e_2(settingsRequest)
        // Passed to the API call builder before the call is built. Its meaning is not shown here.
        apiCall.d = 2426
        settingsClient.c(0, apiCall.a())
            .b(i_2.a) { task -> checkLocationSettingsResult(intentSenderStarter, task) }
    }

    /**
     * Lets the user resolve the location settings when a resolution is required.
     */
    private fun checkLocationSettingsResult(intentSenderStarter: (IntentSender) -> Unit, task: g_2) {
        try {
            task.m(ApiException::class.java)
        } catch (exception: ApiException) {
            // 6 = RESOLUTION_REQUIRED
            if (exception.f0.g0 == 6) {
                try {
                    // The cast throws ClassCastException when the exception is not resolvable;
                    // that is caught below, so no resolution is started.
                    exception as ResolvableApiException
                    val intentSender = exception.f0.i0.intentSender
                    intentSenderStarter(intentSender)
                } catch (e: IntentSender.SendIntentException) {
                    // Ignore the error.
                } catch (e: ClassCastException) {
                    // Ignore the error.
                }
            }
        }
    }

    override fun getLastKnownLocation(): Location? {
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

    override fun updateLocation(): oc.a_2 = locationUpdater

    /**
     * Built once and reused, so every caller of updateLocation gets the same instance.
     */
    private val locationUpdater = vc.d_2(r_2(q_2(d_2<Unit> { emitter ->
        scheduleLocationUpdate(emitter)
    })))

    private fun scheduleLocationUpdate(emitter: k_2<Unit>) {
        // Moves the permission check, preference access and fetch request off the subscribing
        // thread onto the scheduler from b_2.a().
        b_2.a().scheduleDirect {
            checkAndUpdateLocation(emitter)
        }
    }

    private fun checkAndUpdateLocation(emitter: k_2<Unit>) {
        emitter as d_2.a_2

        // Without permission or with location turned off, the stored position is cleared so stale
        // coordinates are not reported later.
        if (!canUpdateLocation) {
            logDebug("Can't update location")
            clearLastKnownLocation()
            emitter.a()
            return
        }

        // Skips fetching if a location was saved within the last 10 s. For example, saved at
        // 50,000 ms and checked at 58,000: 50,000 > 48,000, so it returns at once.
        if (lastUpdate > systemTime.elapsedRealtime() - LAST_LOCATION_TIMEOUT) {
            logDebug("Last known location is very recent, returning right away...")
            emitter.a()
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
            emitter.a()
        }

        // Cancel the location request once the emitter gets disposed.
        val disposable = rc.a_2(e_2 { locationFetcher.cancel() })

        // Installs the cancel hook on the emitter atomically. If the emitter was already disposed,
        // the fetch is cancelled straight away. Otherwise any earlier disposable is replaced and
        // disposed.
        while (true) {
            val previous = emitter.get()
            if (previous == rc.b_2.DISPOSED) {
                disposable.dispose()
                break
            }

            if (emitter.compareAndSet(previous, disposable)) {
                previous?.dispose()
                break
            }
        }
    }

    private fun clearLastKnownLocation() {
        logDebug("Clearing location...")
        sharedPreferences.edit {
            remove(LAST_LOCATION_LATITUDE)
            remove(LAST_LOCATION_LONGITUDE)
        }
        // Resets the freshness window so the next update always fetches.
        lastUpdate = Long.MIN_VALUE
    }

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
        private const val LAST_LOCATION_LATITUDE = "LastLocationLatitude"
        private const val LAST_LOCATION_LONGITUDE = "LastLocationLongitude"
        private const val LAST_LOCATION_TIMEOUT = 10_000L // 10 seconds
    }
}
