/*
 * Runs a location request flow in which the presenter picks each step and this activity carries it
 * out. Steps are a permission prompt, the app details settings screen or a location settings
 * resolution. Each launcher's result is sent back to the presenter, which answers with
 * presentation models that drive the progress bar and dialog. The presenter's state is saved into
 * the instance bundle and handed back to it through the component on recreation.
 */
package com.jaldavia.tiqetsapp.util.location

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible

import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.analytics.Analytics.LocationRequestSource
import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialog
import com.jaldavia.tiqetsapp.databinding.ActivityLocationRequestBinding
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted

import java.io.Serializable
import javax.inject.Inject

/**
 * Asks, step by step, for the location permission, the location setting and a location fix, as
 * [LocationRequestPresenter] decides, and finishes with RESULT_OK once a location is known.
 */
class LocationRequestActivity : AppCompatActivity(), LocationRequestView {

    /**
     * Built with the source and the saved bundle, so a recreated presenter can resume its step.
     */
    @Inject
    internal lateinit var presenter: LocationRequestPresenter

    @Inject
    internal lateinit var locationHelper: LocationHelper

    /**
     * Throws on first access if the intent lacks a LocationRequestSource extra; newIntent always
     * sets it.
     */
    private val source: LocationRequestSource by lazy {
        @Suppress("DEPRECATION")
        intent.getSerializableExtra(EXTRA_SOURCE) as LocationRequestSource
    }

    private lateinit var binding: ActivityLocationRequestBinding

    private lateinit var dialog: ReactiveSimpleDialog<LocationRequestDialogAction>

    /**
     * Launchers are registered as field initializers, before the activity is started, as the
     * Activity Result API requires. The grant map is dropped, so the presenter gets no
     * per-permission details.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { presenter.onPermissionResult() }

    /**
     * The app details screen returns nothing useful, so any return counts as the end of a manual
     * attempt.
     */
    private val appSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { presenter.onManualPermissionResult() }

    private val locationSettingLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), ::onLocationSettingLaunchResult)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate so injected fields are ready for any restored
        // fragments.
        MainApplication.activityComponent(this)
            .locationRequestComponentFactory()
            .create(source, savedInstanceState)
            .inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityLocationRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Created after injection and inflation because it needs the presenter as its action
        // handler.
        dialog = ReactiveSimpleDialog(this, this, presenter)
        // Presentation models are only handled between onStart and onStop.
        subscribeWhileStarted(presenter.observable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, configuration changes included, since each onCreate injects a new
        // presenter.
        presenter.onClear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This bundle comes back as savedInstanceState and is passed into the component factory in
        // onCreate.
        presenter.onSaveInstanceState(outState)
    }

    /**
     * The result code is ignored, so the presenter re-checks the setting itself rather than
     * trusting accept or decline.
     */
    private fun onLocationSettingLaunchResult(@Suppress("UNUSED_PARAMETER") result: ActivityResult) {
        presenter.onLocationSettingResult()
    }

    override fun onPresentationModel(presentationModel: LocationRequestPresentationModel) {
        binding.progressBar.isVisible = presentationModel.isLocating
        dialog.update(presentationModel.dialog)
    }

    override fun requestPermission() {
        permissionLauncher.launch(LocationPermissionHelper(this).permissions)
    }

    override fun canRequestPermissions(): Boolean = LocationPermissionHelper(this).canRequestPermissions(this)

    override fun requestManualPermission() {
        val appDetailsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package URI opens this app's own details page, where the user can grant the
        // permission by hand.
        appDetailsIntent.data = Uri.parse("package:$packageName")
        appSettingsLauncher.launch(appDetailsIntent)
    }

    override fun requestLocationSetting() {
        // A resolution is launched only if checkLocationSettings invokes the callback with an
        // IntentSender.
        locationHelper.checkLocationSettings(this) { intentSender ->
            locationSettingLauncher.launch(IntentSenderRequest.Builder(intentSender).build())
        }
    }

    override fun close(success: Boolean) {
        // On failure the result stays RESULT_CANCELED, which Contract maps to false.
        if (success) setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Starts the request for a source; the result is true when a location is known afterwards.
     */
    class Contract : ActivityResultContract<LocationRequestSource, Boolean>() {
        override fun createIntent(context: Context, input: LocationRequestSource): Intent = newIntent(context, input)

        /**
         * The intent is not read: for example, a back press gives RESULT_CANCELED and therefore
         * false.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
    }

    companion object {

        private const val EXTRA_SOURCE = "EXTRA_SOURCE"

        fun newIntent(context: Context, source: LocationRequestSource) =
            Intent(context, LocationRequestActivity::class.java).apply {
                // The cast selects the Serializable overload of putExtra, which matches the
                // getSerializableExtra read in source.
                putExtra(EXTRA_SOURCE, source as Serializable)
            }
    }
}
