/*
 * Reports the notification permission, the location permission and the location setting to
 * analytics each time the process resumes, sending each value only when it differs from the last
 * one sent. onCreate registers an observer on the process lifecycle whose onResume runs
 * checkIfPermissionsChanged. That method compares fresh readings against three cached fields and
 * updates a field after reporting it.
 */
package com.jaldavia.tiqetsapp.analytics

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.jaldavia.tiqetsapp.analytics.Analytics.LocationPermissionStatus
import com.jaldavia.tiqetsapp.util.NotificationSettingsHelper
import com.jaldavia.tiqetsapp.util.app.ApplicationCallback
import com.jaldavia.tiqetsapp.util.location.LastKnownLocationRepository

class AnalyticsApplicationCallback(
	private val analytics: Analytics,
	private val notificationSettingsHelper: NotificationSettingsHelper,
	private val lastKnownLocationRepository: LastKnownLocationRepository,
	private val processLifecycle: Lifecycle
) : ApplicationCallback {

	override fun onCreate(application: Application) {
		// Only onResume does any work; the other lifecycle callbacks are empty.
		processLifecycle.addObserver(object : DefaultLifecycleObserver {

			override fun onCreate(owner: LifecycleOwner) {

			}

			override fun onStart(owner: LifecycleOwner) {

			}

			override fun onResume(owner: LifecycleOwner) {
				checkIfPermissionsChanged()
			}

			override fun onPause(owner: LifecycleOwner) {

			}

			override fun onStop(owner: LifecycleOwner) {

			}

			override fun onDestroy(owner: LifecycleOwner) {

			}
		})
	}

	/**
	 * These hold the last reported values; starting at null makes the first check report every
	 * non-null reading.
	 */
	private var hasNotificationPermission: Boolean? = null
	private var locationPermissionStatus: LocationPermissionStatus? = null
	private var isLocationOn: Boolean? = null

	private fun checkIfPermissionsChanged() {

		// hasGrantedNotificationAccess
		val hasNotificationPermission = notificationSettingsHelper.areNotificationsEnabled
		// Updating the cache after the analytics call keeps later resumes with an unchanged value
		// from reporting again.
		if (this.hasNotificationPermission != hasNotificationPermission) {
			analytics.setHasGrantedNotificationAccess(hasNotificationPermission)
			this.hasNotificationPermission = hasNotificationPermission
		}

		// locationPermissionStatus
		val locationPermissionStatus =
			if (lastKnownLocationRepository.hasLocationPermission) LocationPermissionStatus.WHEN_IN_USE
			else LocationPermissionStatus.NEVER
		// Only two statuses are produced: WHEN_IN_USE if permission is granted and NEVER
		// otherwise.
		if (this.locationPermissionStatus != locationPermissionStatus) {
			analytics.setLocationPermissionStatus(locationPermissionStatus)
			this.locationPermissionStatus = locationPermissionStatus
		}

		// isLocationOn
		val isLocationOn = lastKnownLocationRepository.isLocationSettingEnabled
		// Same change-only rule for the location setting switch.
		if (this.isLocationOn != isLocationOn) {
			analytics.setIsLocationOn(isLocationOn)
			this.isLocationOn = isLocationOn
		}
	}
}
