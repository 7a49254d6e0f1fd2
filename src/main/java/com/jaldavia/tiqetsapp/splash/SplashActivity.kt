/*
 * Splash entry activity that first checks that the app's resources load. If they don't, it shows a
 * dialog offering the Play Store and finishes when that dialog closes. Otherwise it builds a
 * SplashComponent from itself, the launch intent and its URL, injects the presenter and shows the
 * splash layout. URLs from later intents go straight to the presenter.
 */
package com.jaldavia.tiqetsapp.splash

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.util.IntentUtils
import com.jaldavia.tiqetsapp.util.extension.getCompatDrawable
import javax.inject.Inject

@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {

    @Inject
    internal lateinit var presenter: SplashPresenter

    /**
     * Returns false when the app's own resources can't be loaded on this device.
     */
    private fun canLoadResources(): Boolean {
        return try {
            getCompatDrawable(R.drawable.pixel) != null
        } catch (t: Throwable) {
            false
        }
    }

    /**
     * Tells the user the app isn't compatible and offers to open the Play Store.
     * The activity finishes when the dialog is dismissed.
     */
    private fun showPlayStoreDialog() {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.incompatible_app_error_message))
            .setCancelable(true)
            .setPositiveButton(getString(R.string.incompatible_app_go_to_store)) { di, _ ->
                IntentUtils.launchPlayStore(this)
                di.dismiss()
            }
            .setNegativeButton(android.R.string.cancel) { di, _ -> di.dismiss() }
            .setOnDismissListener { finish() }
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!canLoadResources()) {
            showPlayStoreDialog()
            return
        }
        // openedWithUrl is null when the launch intent has no data URI.
        val component = MainApplication.activityComponent(this)
            .splashComponentFactory()
            .create(
                view = this,
                intent = intent,
                openedWithUrl = intent.data?.toString(),
            )
        component.inject(this)
        setContentView(R.layout.activity_splash)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // New intents without a data URI are ignored.
        intent.data?.let {
            presenter.onNewOpenedWithUrl(it.toString())
        }
    }

    companion object {
        fun getIntent(context: Context, url: String?): Intent {
            return Intent(context, SplashActivity::class.java).apply {
                // A null url leaves the intent without data, which onCreate then passes on as a
                // null openedWithUrl.
                data = url?.let { Uri.parse(it) }
            }
        }
    }
}
