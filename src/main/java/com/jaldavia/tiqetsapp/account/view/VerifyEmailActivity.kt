/*
 * Injects a presenter from a component built with the saved state and wires the e-mail field and
 * the three buttons to it. It hands the presenter the login source and the optional verification
 * token from the starting intent and from every later intent. Each presentation model re-renders
 * the whole screen: the form or the info page, the loading spinner, and a single error snackbar.
 * The presenter leaves the screen through close, navigateToHome or navigateToTrips.
 */
package com.jaldavia.tiqetsapp.account.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.snackbar.Snackbar
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.account.VerifyEmailPresentationModel
import com.jaldavia.tiqetsapp.account.VerifyEmailPresenter
import com.jaldavia.tiqetsapp.account.VerifyEmailView
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.databinding.ActivityVerifyEmailBinding
import com.jaldavia.tiqetsapp.discovery.home.view.HomeActivity
import com.jaldavia.tiqetsapp.util.extension.doOnApplySystemBarsInsets
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars
import com.jaldavia.tiqetsapp.util.extension.setStyledText
import com.jaldavia.tiqetsapp.util.extension.setTextIfChanged
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted
import javax.inject.Inject

/**
 * E-mail login: the form that sends the login link, and the check of a link's token when the screen is opened
 * from it. Finishes with RESULT_OK once the e-mail is verified and the user goes on.
 */
class VerifyEmailActivity : AppCompatActivity(), VerifyEmailView {

    /**
     * Records the failure when no e-mail app can be opened.
     */
    @Inject
    internal lateinit var crashlyticsLogger: CrashlyticsLogger

    @Inject
    internal lateinit var presenter: VerifyEmailPresenter

    private lateinit var binding: ActivityVerifyEmailBinding
    /**
     * The one error snackbar on screen, or null; it is kept so later models can dismiss it instead
     * of stacking new ones.
     */
    private var errorSnackbar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // savedInstanceState goes to the component; it is the same bundle that
        // presenter.onSaveInstanceState writes to.
        MainApplication.activityComponent(this)
            .verifyEmailComponentFactory()
            .create(savedInstanceState)
            .inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityVerifyEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.setDrawViewBehindSystemBars()
        binding.root.doOnApplySystemBarsInsets { insets ->
            binding.toolbar.updatePadding(top = insets.top)
            binding.containerView.updatePadding(bottom = insets.bottom)
        }
        setSupportActionBar(binding.toolbar)
        // Pull-to-refresh is turned off; the layout only shows the loading spinner through
        // isRefreshing.
        binding.swipeRefreshLayout.isEnabled = false
        binding.emailAddressView.doAfterTextChanged { presenter.onEmailAddressChanged(it?.toString().orEmpty()) }
        // The form's submit button and the info page's primary button share one presenter action.
        binding.submitEmailButton.setOnClickListener { presenter.onPrimaryButtonClicked() }
        binding.primaryButton.setOnClickListener { presenter.onPrimaryButtonClicked() }
        binding.secondaryButton.setOnClickListener { presenter.onSecondaryButtonClicked() }
        // Back does not finish by itself; it goes to the presenter, as up does in
        // onSupportNavigateUp.
        onBackPressedDispatcher.addCallback(this) { presenter.onBack() }
        // The login data reaches the presenter before the subscription starts.
        onLoginData(intent)
        subscribeWhileStarted(presenter.observable)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent delivered to this running activity goes through the same path as the first
        // one.
        onLoginData(intent)
    }

    private fun onLoginData(intent: Intent) {
        // Every intent, including one from a login link, must carry the login source, or this
        // throws NullPointerException.
        val loginSource = intent.getParcelableExtra<Analytics.LoginSource>(EXTRA_LOGIN_SOURCE)!!
        // The token is null unless the intent carried one, as newIntent does when given a
        // verificationToken.
        presenter.onLoginData(loginSource, intent.getStringExtra(EXTRA_VERIFICATION_TOKEN))
    }

    override fun onSupportNavigateUp(): Boolean {
        presenter.onBack()
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onPresentationModel(presentationModel: VerifyEmailPresentationModel) = with(presentationModel) {
        title = screenTitle
        supportActionBar?.setDisplayHomeAsUpEnabled(showBackButton)
        binding.swipeRefreshLayout.isRefreshing = showLoading

        binding.formContainer.isVisible = showForm
        binding.emailAddressView.setTextIfChanged(inputEmailAddress)
        binding.emailAddressView.isEnabled = isInputEnabled
        binding.submitEmailButton.isEnabled = isSubmitButtonEnabled

        binding.infoContainer.isVisible = showInfoScreen
        binding.infoImageView.setImageResource(infoImage)
        binding.infoTitleView.text = infoTitle
        binding.infoTextView1.setStyledText(infoText1)
        // Each info text and button is hidden when its value is null and shown otherwise.
        binding.infoTextView1.isVisible = infoText1 != null
        binding.infoTextView2.text = infoText2
        binding.infoTextView2.isVisible = infoText2 != null
        binding.infoTextView3.text = infoText3
        binding.infoTextView3.isVisible = infoText3 != null
        binding.primaryButton.text = infoPrimaryButton
        binding.primaryButton.isVisible = infoPrimaryButton != null
        binding.secondaryButton.text = infoSecondaryButton
        binding.secondaryButton.isVisible = infoSecondaryButton != null

        // A snackbar is made only when an error appears while none is showing. While it stays up,
        // later models with an error, even a different one, leave it as it is. A model without an
        // error dismisses it.
        if (error == null) {
            errorSnackbar?.dismiss()
            errorSnackbar = null
        } else if (errorSnackbar == null) {
            // It stays until OK is tapped, which tells the presenter the error was dismissed.
            errorSnackbar = Snackbar.make(binding.root, error, Snackbar.LENGTH_INDEFINITE)
                .setAction(android.R.string.ok) { presenter.onErrorDismissed() }
                .also { it.show() }
        }
    }

    override fun close() {
        finish()
    }

    override fun openEmailClient() {
        try {
            // Opens the main screen of an e-mail app in a new task. With no such app,
            // ActivityNotFoundException is caught, logged and reported to the presenter.
            startActivity(
                Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            crashlyticsLogger.logException(e)
            presenter.onMailClientOpenFailed()
        }
    }

    override fun navigateToHome() {
        // A screen opened for a result hands the login back; one opened from a link goes on to the app.
        if (callingActivity == null) startActivity(HomeActivity.getDiscoverTabIntent(this))
        setResult(RESULT_OK)
        finish()
    }

    override fun navigateToTrips() {
        // Unlike navigateToHome, this opens the trips tab whether or not a caller waits for the
        // result.
        startActivity(HomeActivity.getTripsTabIntent(this))
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        private const val EXTRA_LOGIN_SOURCE = "EXTRA_LOGIN_SOURCE"
        private const val EXTRA_VERIFICATION_TOKEN = "EXTRA_VERIFICATION_TOKEN"

        /**
         * Without a token the intent carries a null token extra, which onLoginData reads back as
         * null.
         */
        fun newIntent(
            context: Context,
            loginSource: Analytics.LoginSource,
            verificationToken: String? = null,
        ): Intent = Intent(context, VerifyEmailActivity::class.java)
            .putExtra(EXTRA_LOGIN_SOURCE, loginSource as Parcelable)
            .putExtra(EXTRA_VERIFICATION_TOKEN, verificationToken)
    }
}
