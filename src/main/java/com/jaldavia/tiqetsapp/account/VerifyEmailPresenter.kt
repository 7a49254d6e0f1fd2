/*
 * Drives the email sign-in screen as a state machine: a single parcelable State, held in one
 * field, decides everything the view shows. User actions and network results each produce a new
 * State through setState, which then asks the view holder to refresh, and onViewUpdate turns the
 * current State into one VerifyEmailPresentationModel. Submitting an address calls the account API
 * to send a link, and a verification token arriving through onLoginData logs in through the
 * account repository. State survives recreation through onSaveInstanceState and the constructor's
 * Bundle, and onDestroy disposes both pending RxJava subscriptions.
 */
package com.jaldavia.tiqetsapp.account

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.account.repositories.AccountApi
import com.jaldavia.tiqetsapp.account.repositories.AccountRepository
import com.jaldavia.tiqetsapp.account.repositories.EmailLoginStartRequest
import com.jaldavia.tiqetsapp.account.repositories.LoginResult
import com.jaldavia.tiqetsapp.account.repositories.StoredPersonalDetailsRepository
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsScreen
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.util.BasicErrorState
import com.jaldavia.tiqetsapp.util.SettingsRepository
import com.jaldavia.tiqetsapp.util.getToastMessage
import com.jaldavia.tiqetsapp.util.extension.styled
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.parcelize.Parcelize

class VerifyEmailPresenter(
    private val context: Context,
    private val settingsRepository: SettingsRepository,
    private val storedPersonalDetailsRepository: StoredPersonalDetailsRepository,
    private val accountRepository: AccountRepository,
    private val accountApi: AccountApi,
    private val analytics: Analytics,
    savedInstanceState: Bundle?,
) {
    /**
     * Holds the request that sends the sign-in link, so that a resubmit, a verification or
     * onDestroy can dispose it first.
     */
    private var loginEmailStartDisposable: Disposable? = null
    /**
     * Holds the login request started by a verification token; a new token disposes it before
     * starting another.
     */
    private var emailLoginDisposable: Disposable? = null
    /**
     * Stops the login-view analytics event from firing on every redraw; onViewActive resets it, so
     * it fires at most once per activation while a Form with a known login source is shown.
     */
    private var visitTracked = false

    /**
     * Everything the screen needs to redraw or resume. It is written to the Bundle whole, so any
     * field added here must also be parcelable.
     */
    @Parcelize
    internal data class State(
        val screenState: ScreenState = ScreenState.Empty,
        val loginSource: Analytics.LoginSource? = null,
        val isAutoFillEmailSubmitted: Boolean = false,
        val sentVerificationToken: String? = null,
        val error: BasicErrorState? = null,
    ) : Parcelable

    /**
     * Screen flow: Empty, then Form, then Submitting, then Submitted, then Verifying, then
     * VerificationSuccess or VerificationError. Close tells onViewActive to close the view.
     */
    internal sealed interface ScreenState : Parcelable {
        @Parcelize
        object Empty : ScreenState

        @Parcelize
        data class Form(
            val emailAddress: String,
        ) : ScreenState

        @Parcelize
        data class Submitting(
            val emailAddress: String,
        ) : ScreenState

        @Parcelize
        data class Submitted(
            val emailAddress: String,
        ) : ScreenState

        @Parcelize
        object Verifying : ScreenState

        @Parcelize
        data class VerificationSuccess(
            val emailAddress: String?,
        ) : ScreenState

        @Parcelize
        object VerificationError : ScreenState

        @Parcelize
        object Close : ScreenState
    }

    /**
     * Restores the saved State, or starts from a default State when there is no Bundle or no
     * usable value under KEY_STATE. Operations that were in flight are rewritten, because their
     * subscriptions did not survive.
     */
    private var state: State = savedInstanceState?.let { bundle ->
        val minSdkVersion = Build.VERSION_CODES.TIRAMISU // Compatibility with API 32 and below
        // The typed getParcelable overload is only called on Tiramisu and later. Older releases
        // use the deprecated call plus a safe cast, so a value of the wrong type becomes null and
        // falls back to State().
        if (Build.VERSION.SDK_INT >= minSdkVersion) {
            bundle.getParcelable(KEY_STATE, State::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>(KEY_STATE) as? State
        }?.handleInterruptedOperations()
    } ?: State()

    /**
     * The view holder receives the two callbacks below; it is exposed to the view layer only as a
     * PresenterObservable.
     */
    private val viewHolder = PresenterViewHolder(
        onViewUpdate = ::onViewUpdate,
        onViewActive = ::onViewActive,
    )
    val observable: PresenterObservable<VerifyEmailView> = viewHolder

    /**
     * A restored Submitting goes back to the Form with the same address, so the user can submit
     * again. A restored Verifying becomes Close, because the token's login result is lost. Other
     * states are kept as they are.
     */
    private fun State.handleInterruptedOperations(): State =
        when (val interruptedScreenState = screenState) {
            is ScreenState.Submitting -> {
                copy(
                    screenState = ScreenState.Form(emailAddress = interruptedScreenState.emailAddress)
                )
            }
            is ScreenState.Verifying -> {
                copy(screenState = ScreenState.Close)
            }
            else -> {
                this
            }
        }

    private fun createPreFilledFormState(): ScreenState.Form {
        val preFillEmail = settingsRepository.preFillEmail
            ?: storedPersonalDetailsRepository.personalDetails.email
            ?: settingsRepository.autoFillEmail
            ?: ""
        return ScreenState.Form(preFillEmail)
    }

    // region Presenter interface
    internal fun onViewActive() {
        // The first activation turns Empty into a pre-filled Form; a restored Close shuts the view
        // straight away.
        when (state.screenState) {
            is ScreenState.Empty -> {
                setState(state.copy(screenState = createPreFilledFormState()))
            }
            is ScreenState.Close -> {
                viewHolder.view?.close()
            }
            else -> {
            }
        }

        visitTracked = false
    }

    internal fun onViewUpdate(view: VerifyEmailView) {
        val screenState = state.screenState
        val loginSource = state.loginSource

        val isForm = screenState is ScreenState.Form
        val isSubmitting = screenState is ScreenState.Submitting

        // Analytics is sent only once loginSource is set by onLoginData and the screen is a Form.
        if (isForm && loginSource != null && !visitTracked) {
            visitTracked = true
            analytics.onLoginView(
                loginSource = loginSource,
                screen = AnalyticsScreen.EMAIL_VERIFICATION
            )
        }

        // VerificationSuccess may carry a null email from the account; it becomes an empty string,
        // like the states that have no address.
        val emailAddress = when (screenState) {
            is ScreenState.Form -> screenState.emailAddress
            is ScreenState.Submitting -> screenState.emailAddress
            is ScreenState.Submitted -> screenState.emailAddress
            is ScreenState.VerificationSuccess -> screenState.emailAddress ?: ""
            else -> ""
        }

        // These when blocks list every ScreenState without an else branch, so adding a new state
        // forces each one to be updated.
        val title = when (screenState) {
            is ScreenState.Empty,
            is ScreenState.Form,
            is ScreenState.Submitting,
            ScreenState.Close -> string(R.string.verify_mail_sign_in_activity_title)

            is ScreenState.Submitted,
            is ScreenState.Verifying,
            is ScreenState.VerificationSuccess,
            ScreenState.VerificationError -> string(R.string.sign_in_with_email_screen_title)
        }

        val showHeader = when (screenState) {
            is ScreenState.Empty,
            is ScreenState.Form,
            is ScreenState.Submitting,
            is ScreenState.Submitted,
            ScreenState.Close -> true
            is ScreenState.Verifying,
            is ScreenState.VerificationSuccess,
            ScreenState.VerificationError -> false
        }

        // The spinner shows only while a request is in flight: Submitting and Verifying.
        val showProgress = when (screenState) {
            is ScreenState.Empty,
            is ScreenState.Form,
            is ScreenState.Submitted,
            is ScreenState.VerificationError,
            is ScreenState.VerificationSuccess,
            ScreenState.Close -> false
            is ScreenState.Submitting,
            ScreenState.Verifying -> true
        }

        // The error stays in State until onErrorDismissed clears it, so each redraw before that
        // passes the same message again.
        val toastMessage = state.error?.getToastMessage(context)

        // The input stays enabled while Submitting; only showForm is limited to Form.
        val isFormEnabled = isForm || isSubmitting

        // An empty or blank-free address is the only check here; the submit button is disabled
        // only for an empty string.
        val hasEmailAddress = emailAddress.isNotEmpty()

        val showResult = when (screenState) {
            is ScreenState.Empty,
            is ScreenState.Form,
            is ScreenState.Submitting,
            ScreenState.Verifying,
            ScreenState.Close -> false
            is ScreenState.Submitted,
            is ScreenState.VerificationSuccess,
            ScreenState.VerificationError -> true
        }

        // 0 means no image for states that do not show the info screen.
        val resultImage = when (screenState) {
            is ScreenState.Submitted,
            is ScreenState.VerificationSuccess -> R.drawable.illustration_check_email
            is ScreenState.VerificationError -> R.drawable.illustration_sign_in_failed
            else -> 0
        }

        val resultTitle = when (screenState) {
            is ScreenState.Submitted -> string(R.string.check_your_email)
            is ScreenState.VerificationSuccess -> string(R.string.email_verified)
            is ScreenState.VerificationError -> string(R.string.sign_in_failed)
            else -> null
        }

        val resultMessage = when (screenState) {
            is ScreenState.Submitted -> styledEmailString(
                R.string.verify_email_we_a_sent_link_to,
                emailAddress
            )
            is ScreenState.VerificationSuccess -> styledEmailString(
                R.string.signed_in_as,
                emailAddress
            )
            is ScreenState.VerificationError -> string(R.string.email_verification_failed)
            else -> null
        }

        val resultInstructionOne = when (screenState) {
            is ScreenState.Submitted -> string(R.string.verify_submitted_instruction_one)
            is ScreenState.VerificationSuccess -> string(R.string.login_success_info)
            else -> null
        }

        val resultInstructionTwo = when (screenState) {
            is ScreenState.Submitted -> string(R.string.verify_submitted_instruction_two)
            else -> null
        }

        val primaryButtonText = when (screenState) {
            is ScreenState.Empty,
            is ScreenState.Form,
            is ScreenState.Submitting,
            ScreenState.Verifying,
            ScreenState.Close -> null
            is ScreenState.Submitted -> string(R.string.open_email_app)
            is ScreenState.VerificationSuccess -> string(R.string.discover_experiences)
            is ScreenState.VerificationError -> string(R.string.try_again)
        }

        val secondaryButtonText = when (screenState) {
            is ScreenState.VerificationSuccess -> string(R.string.go_to_your_trips)
            is ScreenState.VerificationError,
            is ScreenState.Submitted -> string(R.string.dismiss_button)
            else -> null
        }

        view.onPresentationModel(
            VerifyEmailPresentationModel(
                screenTitle = title,
                showBackButton = showHeader,
                showLoading = showProgress,
                error = toastMessage,
                isInputEnabled = isFormEnabled,
                inputEmailAddress = emailAddress,
                showForm = isForm,
                isSubmitButtonEnabled = hasEmailAddress,
                showInfoScreen = showResult,
                infoImage = resultImage,
                infoTitle = resultTitle,
                infoText1 = resultMessage,
                infoText2 = resultInstructionOne,
                infoText3 = resultInstructionTwo,
                infoPrimaryButton = primaryButtonText,
                infoSecondaryButton = secondaryButtonText,
            )
        )
    }

    /**
     * The only place state is replaced; every change goes through it so that the view is
     * refreshed.
     */
    private fun setState(newState: State) {
        state = newState
        viewHolder.updateView()
    }
    // endregion

    // region Translations
    private fun string(stringRes: Int): String = context.getString(stringRes)

    // Inserts the email address in bold into the given string resource
    private fun styledEmailString(stringRes: Int, emailAddress: String): String =
        context.getString(stringRes, "<b>$emailAddress</b>").styled()
    // endregion

    // region State transforms
    private fun onSubmitEmailClicked() {
        val screenState = state.screenState
        // Ignores submits from any state except Form, which blocks double submits while
        // Submitting.
        if (screenState !is ScreenState.Form) {
            return
        }
        val email = screenState.emailAddress
        // Records whether the submitted address equals the autofill email; onLoginData later uses
        // this to choose the login type.
        setState(
            state.copy(
                screenState = ScreenState.Submitting(email),
                isAutoFillEmailSubmitted = email == settingsRepository.autoFillEmail,
            )
        )
        // Saved before the result arrives, so a later pre-filled form offers this address even if
        // the request fails.
        settingsRepository.preFillEmail = email
        // Disposes any earlier request so an older result cannot overwrite the new state.
        loginEmailStartDisposable?.dispose()
        loginEmailStartDisposable = accountApi
            .startLoginWithEmail(EmailLoginStartRequest(email))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The callback copies the current state, not the one captured at submit time,
                    // so changes made meanwhile (such as loginSource) are kept. A failure returns
                    // to the Form and uses the server message when one is given; otherwise it
                    // reports an unknown error.
                    setState(
                        if (it.success) {
                            state.copy(screenState = ScreenState.Submitted(email))
                        } else {
                            state.copy(
                                screenState = ScreenState.Form(email),
                                error = it.msg?.let { message ->
                                    BasicErrorState.UserReadable(message)
                                } ?: BasicErrorState.Unknown
                            )
                        }
                    )
                },
                { t ->
                    setState(
                        state.copy(
                            screenState = ScreenState.Form(email),
                            error = BasicErrorState.fromThrowable(t)
                        )
                    )
                }
            )
    }

    /**
     * Edits are taken only in Form. An unchanged value is skipped so that the view is not redrawn
     * for nothing.
     */
    fun onEmailAddressChanged(emailAddress: String) {
        val screenState = state.screenState
        if (screenState is ScreenState.Form && screenState.emailAddress != emailAddress) {
            setState(state.copy(screenState = ScreenState.Form(emailAddress)))
        }
    }

    fun onErrorDismissed() {
        setState(state.copy(error = null))
    }

    /**
     * A null token, or one equal to the token already handled, only updates the login source. This
     * keeps a redelivered token from starting a second login after recreation.
     */
    fun onLoginData(loginSource: Analytics.LoginSource, verificationToken: String?) {
        val currentSentVerificationToken = state.sentVerificationToken
        if (verificationToken == null || verificationToken == currentSentVerificationToken) {
            setState(state.copy(loginSource = loginSource))
        } else {
            setState(
                state.copy(
                    screenState = ScreenState.Verifying,
                    loginSource = loginSource,
                    sentVerificationToken = verificationToken,
                )
            )
            // Read after setState above, but that call does not change isAutoFillEmailSubmitted,
            // so it reflects the last submit.
            val type = if (state.isAutoFillEmailSubmitted) {
                AccountRepository.EmailLoginType.AUTO_FILL
            } else {
                AccountRepository.EmailLoginType.NORMAL
            }
            // A pending link request is dropped so that its result cannot move the screen back to
            // Form or Submitted during verification.
            loginEmailStartDisposable?.dispose()
            emailLoginDisposable?.dispose()
            emailLoginDisposable = accountRepository
                .emailLogin(loginToken = verificationToken, type = type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { loginResult ->
                        when (loginResult) {
                            is LoginResult.Success -> {
                                // The screen shows the email from the returned account rather than
                                // the typed one.
                                setState(
                                    state.copy(
                                        screenState = ScreenState.VerificationSuccess(
                                            emailAddress = loginResult.account.personal_details.email
                                        )
                                    )
                                )
                            }
                            is LoginResult.Error -> {
                                setState(state.copy(screenState = ScreenState.VerificationError))
                            }
                        }
                    },
                    { t ->
                        logError("Email verification failed", t)
                        setState(state.copy(screenState = ScreenState.VerificationError))
                    })
        }
    }

    fun onMailClientOpenFailed() {
        setState(
            state.copy(error = BasicErrorState.UserReadable(string(R.string.no_activity_found)))
        )
    }

    /**
     * Without an attached view nothing happens, even for transitions that need no view.
     */
    fun onPrimaryButtonClicked() {
        val view = viewHolder.view ?: return
        when (state.screenState) {
            is ScreenState.Form -> {
                onSubmitEmailClicked()
            }
            is ScreenState.Submitted -> {
                view.openEmailClient()
            }
            is ScreenState.VerificationSuccess -> {
                view.navigateToHome()
            }
            is ScreenState.VerificationError -> {
                // Try again starts a fresh pre-filled form; the previous error state is not
                // reused.
                setState(state.copy(screenState = createPreFilledFormState()))
            }
            else -> {
            }
        }
    }

    /**
     * Any state is saved, including in-flight ones; the constructor rewrites those on restore.
     */
    fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(KEY_STATE, state)
    }

    /**
     * The secondary button does nothing in states where onViewUpdate gives it no text.
     */
    fun onSecondaryButtonClicked() {
        val view = viewHolder.view ?: return
        when (state.screenState) {
            is ScreenState.Submitted -> {
                view.close()
            }
            is ScreenState.VerificationSuccess -> {
                view.navigateToTrips()
            }
            is ScreenState.VerificationError -> {
                view.close()
            }
            else -> {
            }
        }
    }

    /**
     * From Submitted, back returns to the form with the same address. Everywhere else it closes
     * the view, including while a request is running.
     */
    fun onBack() {
        val screenState = state.screenState
        if (screenState is ScreenState.Submitted) {
            setState(state.copy(screenState = ScreenState.Form(screenState.emailAddress)))
        } else {
            viewHolder.view?.close()
        }
    }
    // endregion

    fun onDestroy() {
        // Disposes both subscriptions so that no callback calls setState after the screen is gone.
        loginEmailStartDisposable?.dispose()
        emailLoginDisposable?.dispose()
    }

    companion object {
        /**
         * Bundle key used for both saving and restoring State.
         */
        private const val KEY_STATE = "KEY_STATE"
    }
}
