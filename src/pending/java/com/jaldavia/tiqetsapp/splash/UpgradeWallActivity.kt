/*
 * Shows an upgrade prompt built from an UpgradeState.NeedsUpgrade passed in the launching intent,
 * together with an optional action and flag to resume afterwards. getIntent and onCreate share the
 * extra keys, so the activity must be started through getIntent. A forced state shows the wallet
 * button and hides dismiss, and back then only finishes. A non-forced dismiss or back runs the
 * pending action first, and the repository is told each time the activity starts.
 */
package com.jaldavia.tiqetsapp.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible

import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.UpgradeState
import com.jaldavia.tiqetsapp.UpgradeWallRepository
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation
import com.jaldavia.tiqetsapp.databinding.ActivityUpgradeWallBinding
import com.jaldavia.tiqetsapp.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.util.IntentUtils
import com.jaldavia.tiqetsapp.wallet.view.WalletActivity

import i.b.c.i_2
import javax.inject.Inject

class UpgradeWallActivity : i_2() {

    companion object {
        private const val EXTRA_UPGRADE_STATE = "EXTRA_UPGRADE_STATE"
        private const val EXTRA_ACTION = "EXTRA_ACTION"
        private const val EXTRA_EXTRA_FLAG = "EXTRA_EXTRA_FLAG"

        /**
         * action and extraFlag default to null, and they are stored as extras even when null.
         */
        fun getIntent(
            context: Context,
            upgradeState: UpgradeState.NeedsUpgrade,
            action: JaldaviaUrlAction? = null,
            extraFlag: String? = null
        ): Intent {
            return Intent(context, UpgradeWallActivity::class.java).apply {
                putExtra(EXTRA_UPGRADE_STATE, upgradeState)
                putExtra(EXTRA_ACTION, action)
                putExtra(EXTRA_EXTRA_FLAG, extraFlag)
            }
        }
    }

    @Inject
    internal lateinit var upgradeWallRepository: UpgradeWallRepository

    @Inject
    internal lateinit var urlNavigation: UrlNavigation

    private var action: JaldaviaUrlAction? = null
    private var extraFlag: String? = null

    private lateinit var upgradeState: UpgradeState.NeedsUpgrade

    /**
     * The pending action is handed to navigation before finish, so dismissing resumes what was
     * interrupted.
     */
    private fun dismiss() {
        action?.let {
            urlNavigation.handleAction(it, extraFlag)
        }
        finish()
    }

    override fun onBackPressed() {
        // In the forced case, back closes the screen without running the pending action.
        if (upgradeState.forced) {
            finish()
        } else {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set before anything
        // that call triggers.
        MainApplication.activityComponent(this).inject(this)
        super.onCreate(savedInstanceState)

        // The !! throws if the intent lacks the state extra, which happens when the activity was
        // not started via getIntent.
        upgradeState = intent.getParcelableExtra(EXTRA_UPGRADE_STATE)!!
        action = intent.getParcelableExtra(EXTRA_ACTION)
        extraFlag = intent.getStringExtra(EXTRA_EXTRA_FLAG)

        val binding = ActivityUpgradeWallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A null message falls back to the default force-upgrade string.
        binding.messageView.text = upgradeState.message ?: getString(R.string.force_upgrade_text)

        binding.updateAppButton.setOnClickListener { IntentUtils.launchPlayStore(this) }

        binding.goToWalletButton.isVisible = upgradeState.forced
        binding.goToWalletButton.setOnClickListener {
            val intent = WalletActivity.getIntent(this)
            startActivity(intent)
        }

        // Dismiss and go-to-wallet are always opposite in visibility, driven by the forced flag.
        binding.dismissButton.isVisible = !upgradeState.forced
        binding.dismissButton.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, so one instance can report being shown
        // more than once.
        upgradeWallRepository.onUpgradeWallShown(upgradeState)
    }

}
