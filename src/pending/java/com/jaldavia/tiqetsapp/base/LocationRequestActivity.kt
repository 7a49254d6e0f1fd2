package com.jaldavia.tiqetsapp.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible

import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.analytics.Analytics.LocationRequestSource
import com.jaldavia.tiqetsapp.base.view.SimpleDialogFragment
import com.jaldavia.tiqetsapp.base.view.SimpleDialogListener
import com.jaldavia.tiqetsapp.databinding.ActivityLocationRequestBinding
import com.jaldavia.tiqetsapp.util.location.LocationHelper
import com.jaldavia.tiqetsapp.util.location.LocationPermissionHelper

import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

class LocationRequestActivity : AppCompatActivity(), SimpleDialogListener {

    @Inject
    internal lateinit var analytics: Analytics

    @Inject
    internal lateinit var locationHelper: LocationHelper

    @Inject
    internal lateinit var locationPermissionHelper: LocationPermissionHelper

    /**
     * Throws on first access if the intent lacks a LocationRequestSource extra; newIntent always
     * sets it.
     */
    private val source: LocationRequestSource by lazy {
        intent.getSerializableExtra(EXTRA_SOURCE) as LocationRequestSource
    }

    private lateinit var binding: ActivityLocationRequestBinding

    private var disposable: Disposable? = null

    private var updateLocationAttempts = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate so injected fields are ready for any restored
        // fragments.
        MainApplication.activityComponent(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityLocationRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On recreation the flow is not restarted; only the attempt counter is restored.
        if (savedInstanceState == null) {
            requestLocation()
        } else {
            updateLocationAttempts = savedInstanceState.getInt(STATE_UPDATE_LOCATION_ATTEMPTS)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_UPDATE_LOCATION_ATTEMPTS, updateLocationAttempts)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == PERMISSIONS_REQUEST_CODE_LOCATION) {
            // When the user can still be asked again, a denial just closes; otherwise the
            // permission can only be granted from app settings.
            if (grantResults.contains(PackageManager.PERMISSION_DENIED)) {
                if (locationPermissionHelper.canRequestPermissions(this)) {
                    finish()
                } else {
                    showAppSettingsDialog()
                }
            } else {
                // All permissions granted, so the remaining checks run again.
                requestLocation()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_LOCATION -> {
                if (resultCode == Activity.RESULT_OK) {
                    requestLocation()
                } else {
                    finish()
                }
            }
            REQUEST_CODE_APP_INFO -> {
                // Coming back from app settings gives no useful result code, so the permission is
                // checked directly.
                if (locationPermissionHelper.canAccessFineLocation) {
                    requestLocation()
                } else {
                    finish()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDialogPositiveButtonClicked(dialogTag: String?) {
        val appDetailsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        appDetailsIntent.data = Uri.parse("package:$packageName")
        startActivityForResult(appDetailsIntent, REQUEST_CODE_APP_INFO)
    }

    override fun onDialogCancel(dialogTag: String?) {
        finish() // user explicitly canceled the request
    }

    /**
     * Each failed check starts its own prompt or update and returns false; its callback calls this
     * again, so the chain resumes at the first unmet step.
     */
    private fun requestLocation() {
        if (hasLocation()) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Order matters: permission first, then the location setting, then an actual fix.
     */
    private fun hasLocation(): Boolean {
        if (!checkForPermissions()) return false
        if (!checkForSetting()) return false
        if (!checkForLocation()) return false
        return true
    }

    private fun checkForPermissions(): Boolean {
        if (locationPermissionHelper.canAccessFineLocation) return true
        analytics.onLocationPermissionRequestInteraction(source)
        ActivityCompat.requestPermissions(this,
            locationPermissionHelper.permissions, PERMISSIONS_REQUEST_CODE_LOCATION)
        return false
    }

    private fun checkForSetting(): Boolean {
        if (locationHelper.isLocationOn) return true
        analytics.onLocationRequestInteraction(source)
        locationHelper.checkLocationSettings(this, REQUEST_CODE_LOCATION)
        return false
    }

    private fun checkForLocation(): Boolean {
        if (locationHelper.lastKnownLocation != null) return true

        // Counts every attempt, including retries after errors, and survives recreation through
        // saved state.
        updateLocationAttempts++
        if (updateLocationAttempts > MAX_UPDATE_LOCATION_ATTEMPTS) {
            // The message matches MAX_UPDATE_LOCATION_ATTEMPTS; with 5, the sixth attempt ends
            // here.
            logError("Couldn't get a location fix after 5 attempts")
            finish()
        } else {
            logInfo("Updating location. Attempt #$updateLocationAttempts")
            binding.progressBar.isVisible = true
            // Success goes back through requestLocation, rechecking permission and setting before
            // reading the fix again.
            disposable = locationHelper.updateLocation().subscribe(
                { requestLocation() },
                { error ->
                    logError("Error while trying to get a location fix", error)
                    // On error this retries straight away, bounded by the attempt limit.
                    checkForLocation()
                }
            )
        }
        return false
    }

    private fun showAppSettingsDialog() {
        // Showing a fragment after state is saved would throw, so the dialog is skipped then.
        if (supportFragmentManager.isStateSaved) {
            return
        }
        val dialog = SimpleDialogFragment.newInstance(
            title = getString(R.string.location_permission_request_dialog_title),
            message = getString(R.string.location_permission_request_dialog_message),
            positiveButtonText = getString(R.string.location_permission_request_dialog_go_to_settings_button),
            negativeButtonText = getString(R.string.location_permission_request_dialog_cancel_button),
        )
        dialog.show(supportFragmentManager, null)
    }

    companion object {

        private const val MAX_UPDATE_LOCATION_ATTEMPTS = 5

        private const val PERMISSIONS_REQUEST_CODE_LOCATION = 1

        private const val EXTRA_SOURCE = "EXTRA_SOURCE"

        private const val STATE_UPDATE_LOCATION_ATTEMPTS = "STATE_UPDATE_LOCATION_ATTEMPTS"

        /**
         * Shares the value 1 with PERMISSIONS_REQUEST_CODE_LOCATION, which is delivered through a
         * different callback.
         */
        private const val REQUEST_CODE_LOCATION = 1
        private const val REQUEST_CODE_APP_INFO = 2

        fun newIntent(context: Context, source: LocationRequestSource) =
            Intent(context, LocationRequestActivity::class.java).apply {
                putExtra(EXTRA_SOURCE, source)
            }
    }
}
