/*
 * Injects its presenter from a login component built around this view and the login source in the
 * intent. It then forwards button clicks, up navigation and the results of the e-mail and Google
 * screens to the presenter. The presenter answers through the LoginView methods, which launch
 * those screens through the two result launchers or finish with success.
 */
package com.jaldavia.tiqetsapp.account.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.updatePadding
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.account.LoginPresenter
import com.jaldavia.tiqetsapp.account.LoginView
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.databinding.ActivityLoginBinding
import com.jaldavia.tiqetsapp.util.extension.doOnApplySystemBarsInsets
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted
import javax.inject.Inject

/**
 * Lets the user choose how to log in: by e-mail link or with Google. Finishes with RESULT_OK once logged in.
 */
class LoginActivity : AppCompatActivity(), LoginView {

    /**
     * Set by inject in onCreate; the click listeners and result callbacks read it only after that.
     */
    @Inject
    internal lateinit var presenter: LoginPresenter

    private lateinit var binding: ActivityLoginBinding

    /**
     * Registered as a property initializer, which runs at construction, before the activity
     * starts, as registration requires. Any result other than RESULT_OK, cancel included, reports
     * false.
     */
    private val verifyEmailLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result -> presenter.onVerifyEmailResult(result.resultCode == Activity.RESULT_OK) }

    private val googleLoginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onGoogleLoginResult,
    )

    private fun onGoogleLoginResult(result: ActivityResult) {
        // RESULT_CANCELED, as when the user backs out of the Google screen, matches no branch, and
        // the presenter is not told.
        when (result.resultCode) {
            Activity.RESULT_OK -> presenter.onGoogleLoginResult(true, null)
            Activity.RESULT_FIRST_USER ->
                presenter.onGoogleLoginResult(false, SocialLoginActivity.getResultError(result.data))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extra is required: an intent without it throws NullPointerException here.
        val loginSource = intent.getParcelableExtra<Analytics.LoginSource>(EXTRA_LOGIN_SOURCE)!!
        // Injection comes before super.onCreate, so the presenter exists before anything the
        // superclass restores.
        MainApplication.activityComponent(this)
            .loginComponentFactory()
            .create(view = this, loginSource = loginSource)
            .inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.setDrawViewBehindSystemBars()
        // The content draws behind the system bars, so the toolbar takes the top inset and the
        // scroll view takes the bottom one.
        binding.root.doOnApplySystemBarsInsets { insets ->
            binding.toolbar.updatePadding(top = insets.top)
            binding.scrollView.updatePadding(bottom = insets.bottom)
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.emailLoginButton.setOnClickListener { presenter.onEmailLoginClick() }
        binding.googleLoginButton.setOnClickListener { presenter.onGoogleLoginClick() }
        subscribeWhileStarted(presenter.observable)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Leaving by up sets no result, so the caller gets RESULT_CANCELED.
        finish()
        return true
    }

    override fun navigateToVerifyEmail(loginSource: Analytics.LoginSource) {
        verifyEmailLauncher.launch(VerifyEmailActivity.newIntent(this, loginSource))
    }

    override fun navigateToGoogleLogin() {
        googleLoginLauncher.launch(GoogleLoginActivity.newIntent(this))
    }

    override fun finishWithSuccess() {
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        private const val EXTRA_LOGIN_SOURCE = "EXTRA_LOGIN_SOURCE"

        /**
         * The cast selects the Parcelable overload of putExtra, matching getParcelableExtra in
         * onCreate.
         */
        fun newIntent(context: Context, loginSource: Analytics.LoginSource): Intent =
            Intent(context, LoginActivity::class.java).putExtra(EXTRA_LOGIN_SOURCE, loginSource as Parcelable)
    }
}
