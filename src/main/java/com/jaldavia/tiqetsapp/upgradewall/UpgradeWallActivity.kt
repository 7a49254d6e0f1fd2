/*
 * Shows an upgrade wall built from an Intent made by getIntent. onCreate injects dependencies,
 * reads the required NeedsUpgrade state and an optional serialized JaldaviaUrlAction from the
 * extras, then binds the message and buttons. The forced flag decides two things: which of the
 * trips and dismiss buttons shows, and what back does. Only dismiss hands the stored action to
 * urlNavigation before finishing. getIntent and onCreate must use the same extra keys and the same
 * serializer type.
 */
package com.jaldavia.tiqetsapp.upgradewall

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.databinding.ActivityUpgradeWallBinding
import com.jaldavia.tiqetsapp.trips.trips.TripsActivity
import com.jaldavia.tiqetsapp.util.IntentUtils
import com.jaldavia.tiqetsapp.util.extension.jaldaviaApplication
import javax.inject.Inject
import kotlin.reflect.typeOf

class UpgradeWallActivity : AppCompatActivity() {

    @Inject
    internal lateinit var urlNavigation: UrlNavigation

    private var action: JaldaviaUrlAction? = null
    private lateinit var upgradeState: UpgradeState.NeedsUpgrade

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so the lateinit urlNavigation is set before any
        // later step can reach it.
        MainApplication.activityComponent(this).inject(this)
        super.onCreate(savedInstanceState)

        intent.apply {
            // On API 33 and above the typed lookup is used; older versions take the untyped lookup
            // with a safe cast. Either way a missing or wrongly typed extra gives null, and the !!
            // then throws, so callers must build the intent with getIntent.
            upgradeState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableExtra(EXTRA_UPGRADE_STATE, UpgradeState.NeedsUpgrade::class.java)
            } else {
                getParcelableExtra<Parcelable>(EXTRA_UPGRADE_STATE) as? UpgradeState.NeedsUpgrade
            }!!
            // The qualified receiver is needed because inside intent.apply a bare action would
            // refer to the Intent's own action property.
            this@UpgradeWallActivity.action = getStringExtra(EXTRA_ACTION)
                ?.let {
                    // Decodes with the same type token getIntent used to encode. When there is no
                    // extra, action stays null.
                    jaldaviaApplication.serializerProvider.serializer()
                        .deserializeFromString(typeOf<JaldaviaUrlAction>(), it)
                }
        }

        val binding = ActivityUpgradeWallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A state without its own message falls back to the default upgrade text.
        binding.messageView.text = upgradeState.message ?: getString(R.string.force_upgrade_text)
        binding.updateAppButton.setOnClickListener { IntentUtils.launchPlayStore(this) }
        // Exactly one of the trips and dismiss buttons is visible. A forced wall offers trips, and
        // an optional one offers dismiss.
        binding.tripsButton.isVisible = upgradeState.forced
        binding.tripsButton.setOnClickListener { startActivity(TripsActivity.getIntent(this)) }
        binding.dismissButton.isVisible = !upgradeState.forced
        binding.dismissButton.setOnClickListener { dismiss() }

        // This replaces default back handling. On a forced wall, back finishes without running the
        // pending action.
        onBackPressedDispatcher.addCallback {
            if (upgradeState.forced) {
                finish()
            } else {
                dismiss()
            }
        }
    }

    /**
     * Runs the pending action, if any, and passes whether this activity was launched externally,
     * judged from its own intent. It then always finishes.
     */
    private fun dismiss() {
        action?.let {
            urlNavigation.handleAction(
                action = it,
                external = UrlNavigation.isExternalLaunch(intent)
            )
        }
        finish()
    }

    companion object {

        private const val EXTRA_UPGRADE_STATE = "EXTRA_UPGRADE_STATE"
        private const val EXTRA_ACTION = "EXTRA_ACTION"

        fun getIntent(
            context: Context,
            upgradeState: UpgradeState.NeedsUpgrade,
            action: JaldaviaUrlAction? = null,
        ): Intent {
            return Intent(context, UpgradeWallActivity::class.java).apply {
                putExtra(EXTRA_UPGRADE_STATE, upgradeState)
                putExtra(
                    EXTRA_ACTION,
                    action?.let {
                        context.jaldaviaApplication.serializerProvider.serializer()
                            .serializeToString(typeOf<JaldaviaUrlAction>(), it)
                    }
                )
            }
        }
    }
}
