/*
 * Shows the account screen, where the user can see which email they are signed in with and can
 * edit their first name, last name, email and phone number. Every text edit, focus change and
 * click is passed to the injected AccountPresenter. The presenter answers through its observable
 * with AccountPresentationModel snapshots, which onPresentationModel draws, and with the
 * navigation and dialog calls of AccountView. Injection has to finish before super.onCreate, and
 * the subscription to the presenter is made only after all listeners are attached. Sign-out first
 * shows a confirmation dialog, and its positive button is recognised by its fragment tag.
 */
package com.jaldavia.tiqetsapp.account.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.account.AccountPresentationModel
import com.jaldavia.tiqetsapp.account.AccountPresenter
import com.jaldavia.tiqetsapp.account.AccountView
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.view.ReactiveSnackbar
import com.jaldavia.tiqetsapp.base.view.SimpleDialogFragment
import com.jaldavia.tiqetsapp.base.view.SimpleDialogListener
import com.jaldavia.tiqetsapp.base.view.update
import com.jaldavia.tiqetsapp.checkout.personaldetails.SearchPhonePrefixActivity
import com.jaldavia.tiqetsapp.databinding.ActivityAccountBinding
import com.jaldavia.tiqetsapp.util.extension.doOnApplySystemBarsInsets
import com.jaldavia.tiqetsapp.util.extension.requestFocusWithKeyboard
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars
import com.jaldavia.tiqetsapp.util.extension.setParentLayoutError
import com.jaldavia.tiqetsapp.util.extension.setTextIfChanged
import com.jaldavia.tiqetsapp.util.extension.smoothScrollToChild
import com.jaldavia.tiqetsapp.util.extension.smoothScrollToFocus
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneCountry
import javax.inject.Inject

class AccountActivity : AppCompatActivity(), SimpleDialogListener, AccountView {

    private lateinit var binding: ActivityAccountBinding

    @Inject
    internal lateinit var presenter: AccountPresenter

    /**
     * The retry action of the error snackbar goes back to the presenter; onPresentationModel shows
     * or hides the snackbar from the model's error on each update.
     */
    private val snackbar = ReactiveSnackbar<Unit>(
        onAction = { presenter.onErrorSnackbarRetryClicked() },
    )

    /**
     * Registered as a field initialiser, so it is in place before the activity is started, as the
     * result API requires; picked countries arrive in onSearchPhonePrefixResult.
     */
    private val searchPhonePrefixLauncher =
        registerForActivityResult(SearchPhonePrefixActivity.Contract(), ::onSearchPhonePrefixResult)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that presenter is already set for anything the superclass
        // call triggers.
        MainApplication.activityComponent(this).accountComponentFactory().create().inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Draw view behind system bars, apply window insets
        window.setDrawViewBehindSystemBars()
        // The toolbar takes the top inset, and the scrolling content and loading overlay take the
        // bottom inset, so nothing sits under the status or navigation bar.
        binding.root.doOnApplySystemBarsInsets(true) { insets ->
            binding.toolbar.updatePadding(top = insets.top)
            binding.contentContainer.updatePadding(bottom = insets.bottom)
            binding.loadingView.updatePadding(bottom = insets.bottom)
            // The bottom padding can change, for example when the keyboard opens, so the focused
            // field is scrolled back into view after each inset pass.
            binding.contentContainer.smoothScrollToFocus()
        }
        // Initialize view
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.firstName.setOnFocusChangeListener(::onFirstNameFocusChange)
        binding.firstName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(e: Editable?) {
                // A null Editable is sent as an empty string, so the presenter always gets
                // non-null text; the other three watchers follow the same rule.
                presenter.onFirstNameChanged(e?.toString() ?: "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        binding.lastName.setOnFocusChangeListener(::onLastNameFocusChange)
        binding.lastName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(e: Editable?) {
                presenter.onLastNameChanged(e?.toString() ?: "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        binding.email.setOnFocusChangeListener(::onEmailFocusChange)
        binding.email.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(e: Editable?) {
                presenter.onEmailChanged(e?.toString() ?: "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        // The prefix button has no presenter focus callback; it only scrolls itself into view when
        // it gains focus.
        binding.phoneInput.phonePrefixButton.setOnFocusChangeListener(::onFocusScrollChange)
        binding.phoneInput.phonePrefixButton.setOnClickListener(::onPhonePrefixClick)
        // Only the characters 0 to 9 can be typed, so pluses, spaces and dashes never reach
        // onPhoneNumberChanged.
        binding.phoneInput.phoneNumber.keyListener = DigitsKeyListener.getInstance("0123456789")
        binding.phoneInput.phoneNumber.setOnFocusChangeListener(::onPhoneNumberFocusChange)
        binding.phoneInput.phoneNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(e: Editable?) {
                presenter.onPhoneNumberChanged(e?.toString() ?: "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        binding.signOutButton.setOnClickListener(::onLogoutClick)
        // subscribe to events and changes to the presentation model
        subscribeWhileStarted(presenter.observable)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Each field focus handler first reports the focus change to the presenter and then, only when
     * focus is gained, scrolls that field into view.
     */
    private fun onFirstNameFocusChange(v: View, hasFocus: Boolean) {
        presenter.onFirstNameFocusChanged(hasFocus)
        if (hasFocus) {
            binding.contentContainer.smoothScrollToChild(v)
        }
    }

    private fun onLastNameFocusChange(v: View, hasFocus: Boolean) {
        presenter.onLastNameFocusChanged(hasFocus)
        if (hasFocus) {
            binding.contentContainer.smoothScrollToChild(v)
        }
    }

    private fun onEmailFocusChange(v: View, hasFocus: Boolean) {
        presenter.onEmailFocusChanged(hasFocus)
        if (hasFocus) {
            binding.contentContainer.smoothScrollToChild(v)
        }
    }

    private fun onFocusScrollChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            binding.contentContainer.smoothScrollToChild(v)
        }
    }

    private fun onPhonePrefixClick(v: View) {
        presenter.onPhoneCountryButtonClicked()
    }

    private fun onPhoneNumberFocusChange(v: View, hasFocus: Boolean) {
        presenter.onPhoneNumberFocusChanged(hasFocus)
        if (hasFocus) {
            binding.contentContainer.smoothScrollToChild(v)
        }
    }

    private fun onLogoutClick(v: View) {
        presenter.onLogoutButtonClicked()
    }

    override fun onDialogPositiveButtonClicked(tag: String?) {
        // Any other dialog tag is ignored, so only the logout confirmation dialog can trigger
        // sign-out.
        if (tag == CONFIRM_LOGOUT_DIALOG_TAG) {
            presenter.onConfirmLogoutButtonClicked()
        }
    }

    /**
     * The whole model is applied on every emission, so each view state must be derivable from the
     * model alone.
     */
    override fun onPresentationModel(presentationModel: AccountPresentationModel) {
        binding.loadingView.isVisible = presentationModel.showLoading
        binding.signedInAsMessage.text = presentationModel.accountEmail?.let {
            getString(R.string.signed_in_as, it)
        }
        // Visibility follows the text just set: a null accountEmail leaves the text null with
        // length 0, and the message is hidden.
        binding.signedInAsMessage.isVisible = binding.signedInAsMessage.length() > 0
        // Unlike the message, the button checks only for null, so an empty email string would show
        // the button but hide the message.
        binding.signOutButton.isVisible = presentationModel.accountEmail != null
        binding.firstName.setTextIfChanged(presentationModel.firstName)
        binding.firstName.setParentLayoutError(presentationModel.firstNameError)
        binding.lastName.setTextIfChanged(presentationModel.lastName)
        binding.lastName.setParentLayoutError(presentationModel.lastNameError)
        binding.email.setTextIfChanged(presentationModel.email)
        binding.email.setParentLayoutError(presentationModel.emailError)
        // The prefix is written only when it differs from the shown text, with null text counted
        // as empty; for example, a model prefix of "+31" while "+31" is shown leaves the view
        // unchanged.
        if (presentationModel.phonePrefix != (binding.phoneInput.phonePrefix.text?.toString()
                ?: "")
        ) {
            binding.phoneInput.phonePrefix.setText(presentationModel.phonePrefix)
        }
        binding.phoneInput.phoneNumber.setTextIfChanged(presentationModel.phoneNumber)
        binding.phoneInput.phoneNumber.setParentLayoutError(presentationModel.phoneNumberError)
        // Passing the model's error each time lets update decide whether the snackbar should be
        // shown or dismissed.
        snackbar.update(binding.root, presentationModel.error)
    }

    override fun navigateToPhoneCountryPicker(selected: PhoneCountry?) {
        searchPhonePrefixLauncher.launch(selected)
    }

    override fun navigateToLogin() {
        // The login screen is opened with the OPTIONS source, and this activity stays on the back
        // stack.
        startActivity(LoginActivity.newIntent(this, Analytics.LoginSource.OPTIONS))
    }

    override fun close() {
        finish()
    }

    override fun showConfirmLogoutDialog() {
        SimpleDialogFragment.newInstance(
            title = getString(R.string.logout_dialog_title),
            message = getString(R.string.logout_dialog_message),
            positiveButtonText = getString(R.string.account_sign_out),
            negativeButtonText = getString(android.R.string.cancel),
        ).show(supportFragmentManager, CONFIRM_LOGOUT_DIALOG_TAG)
    }

    override fun logoutGoogleAccount() {
        // Called by the presenter as part of logout, alongside its own session handling.
        GoogleLoginActivity.logout(this)
    }

    /**
     * A null country means nothing was picked, and nothing happens. Otherwise the presenter gets
     * the country, and after the platform's short animation time the phone number field takes
     * focus and opens the keyboard. The input is returned unchanged.
     */
    private fun onSearchPhonePrefixResult(country: PhoneCountry?): PhoneCountry? {
        if (country != null) {
            presenter.onPhoneCountryPicked(country)
            val delayMs = resources.getInteger(android.R.integer.config_shortAnimTime)
            binding.phoneInput.phoneNumber.postDelayed({
                binding.phoneInput.phoneNumber.requestFocusWithKeyboard()
            }, delayMs.toLong())
        }
        return country
    }

    companion object {
        /**
         * This same tag is used when the dialog is shown and when its positive click is matched,
         * so the two uses must stay identical.
         */
        private const val CONFIRM_LOGOUT_DIALOG_TAG = "CONFIRM_LOGOUT_DIALOG_TAG"
        fun newIntent(context: Context): Intent =
            Intent(context, AccountActivity::class.java)
    }
}
