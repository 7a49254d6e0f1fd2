/*
 * Base activity that shows a spinner while remote settings load and a retry or dismiss dialog when
 * a subclass reports a problem. onCreate injects dependencies and starts a fetch. Between onStart
 * and onStop it listens to the repository's observable, and each emission runs update. update
 * passes the repository's data to handleRemoteSettings and sets the spinner and dialog from the
 * result. The dialog's RETRY action fetches again; DISMISS clears the error and closes the screen.
 */
package com.jaldavia.tiqetsapp.util.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialog
import com.jaldavia.tiqetsapp.base.view.SimpleDialogData
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.databinding.ActivityRemotesettingsLoadingBinding
import com.jaldavia.tiqetsapp.upgradewall.RemoteSettings
import com.jaldavia.tiqetsapp.upgradewall.RemoteSettingsRepository
import com.jaldavia.tiqetsapp.util.extension.doOnApplySystemBarsInsets
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars
import com.jaldavia.tiqetsapp.util.rateappprompt.RateAppPromptHelper
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

/** Displays progress view for the remote settings data while it's loading,
 * and shows an error message if it couldn't be loaded */
abstract class RemoteSettingsLoadingActivity : AppCompatActivity() {

    @Inject internal lateinit var remoteSettingsRepository: RemoteSettingsRepository

    @Inject internal lateinit var crashlyticsLogger: CrashlyticsLogger

    @Inject internal lateinit var rateAppPromptHelper: RateAppPromptHelper

    @Inject internal lateinit var analytics: Analytics

    private var disposable: Disposable? = null

    private lateinit var binding: ActivityRemotesettingsLoadingBinding

    /**
     * Subclasses handle each settings update and return an error message for the dialog, or null
     * when there is nothing to show.
     */
    abstract fun handleRemoteSettings(remoteSettings: RemoteSettings): String?

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit fields are already set when the
        // superclass starts its work.
        MainApplication.activityComponent(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityRemotesettingsLoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.setDrawViewBehindSystemBars()
        binding.root.doOnApplySystemBarsInsets {
            binding.toolbar.updatePadding(top = it.top)
            binding.root.updatePadding(bottom = it.bottom)
            // inset parts of the view to not draw behind
            // - binding.toolbar: display view elements under upper scrim
            // - binding.root: display view elements above lower scrim
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The fetch starts once per creation, not on every start; its results arrive through the
        // subscription made in onStart.
        remoteSettingsRepository.fetchIfNeeded()
    }

    override fun onStart() {
        super.onStart()
        // A new subscription is made on each start and disposed in onStop, so update never touches
        // views while the activity is stopped.
        disposable = remoteSettingsRepository.observable.subscribe {
            update()
        }
    }

    override fun onStop() {
        super.onStop()
        disposable?.dispose()
    }

    enum class DialogAction {
        RETRY,
        DISMISS,
    }

    /**
     * Built lazily, so the dialog is first created on the first update after onCreate, with the
     * activity already set up.
     */
    private val dialog by lazy {
        ReactiveSimpleDialog<DialogAction>(this, this) { action ->
            when (action) {
                DialogAction.RETRY -> remoteSettingsRepository.fetchIfNeeded()
                DialogAction.DISMISS -> {
                    remoteSettingsRepository.clearError()
                    finish()
                }
            }
        }
    }

    private fun update() {
        val remoteSettingsData = remoteSettingsRepository.data
        val viewData = handleRemoteSettings(remoteSettingsData)
        binding.loadingSpinner.isVisible = remoteSettingsData.isLoading
        // When handleRemoteSettings returns null, null is passed here instead of dialog data.
        dialog.update(
            viewData?.let {
                SimpleDialogData(
                    message = it,
                    positiveButtonText = getString(R.string.snackbar_retry_action),
                    negativeButtonText = getString(R.string.dismiss_button),
                    positiveAction = DialogAction.RETRY,
                    defaultAction = DialogAction.DISMISS
                )
            }
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
