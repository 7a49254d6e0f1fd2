/*
 * Runs an automatic login with an email verification token as soon as the screen is created, and
 * shows a loading state or an error dialog until the result is known. The login state is kept in a
 * Parcelable State. It is read back from the saved Bundle here and written out through
 * onSaveInstance. Changes go through setState, which pushes a new presentation model only while
 * the view is at least STARTED; onStart pushes whatever is current. The RETRY and CLOSE dialog
 * actions come back through onDialogAction, and the outcome is handed to the navigation.
 */
package com.jaldavia.tiqetsapp.account

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.account.repositories.AccountRepository
import com.jaldavia.tiqetsapp.account.repositories.LoginResult
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialogListener
import com.jaldavia.tiqetsapp.base.view.SimpleDialogData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import kotlinx.parcelize.Parcelize

class AutoLoginPresenter(
    private val emailVerificationToken: String,
    private val view: PresenterView<AutoLoginPresentationModel>,
    private val accountRepository: AccountRepository,
    private val navigation: AutoLoginNavigation,
    private val context: Context,
    savedInstanceState: Bundle?,
) : ReactiveSimpleDialogListener<AutoLoginDialogAction> {

    /**
     * Handle for the login request in flight, so it can be cancelled by a retry or when the view
     * is destroyed.
     */
    private var apiDisposable: Disposable? = null
    /**
     * If the Bundle is null, the key is missing or the value is not a State, this falls back to
     * State(), whose null loginState means no attempt has been made yet.
     */
    private var state: State = savedInstanceState?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            it.getParcelable(LOGIN_STATE, State::class.java)
        } else {
            @Suppress("DEPRECATION")
            it.getParcelable<Parcelable>(LOGIN_STATE) as? State
        }
    } ?: State()

    init {
        view.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // LOADING after a restore means the earlier request's subscription was lost with
                // the old instance, so it is started again. DONE and the error states do not
                // retry; onStart shows their dialog again instead.
                if (state.loginState == null || state.loginState == LoginState.LOADING) {
                    autoLogin()
                }
            }

            override fun onStart(owner: LifecycleOwner) {
                // setState skips updates before STARTED, so this delivers any state set while the
                // view was not visible.
                updatePresentationModel()
            }
            override fun onStop(owner: LifecycleOwner) {}
            override fun onResume(owner: LifecycleOwner) {}
            override fun onPause(owner: LifecycleOwner) {}
            override fun onDestroy(owner: LifecycleOwner) {
                // Stops callbacks from calling navigation once the view is gone.
                apiDisposable?.dispose()
            }
        })
    }

    private fun autoLogin() {
        setState(state.copy(loginState = LoginState.LOADING))

        // Cancels any earlier request so a retry never leaves two logins running.
        apiDisposable?.dispose()
        apiDisposable = accountRepository
            .emailLogin(emailVerificationToken, AccountRepository.EmailLoginType.AUTOMATIC)
            .subscribeOn(Schedulers.io())
            .observeOn(mainThread())
            .subscribe(
                {
                    // Moves out of LOADING before navigating, which hides the spinner and keeps a
                    // recreated presenter from logging in again.
                    setState(
                        state.copy(
                            loginState = LoginState.DONE
                        )
                    )

                    when (it) {
                        is LoginResult.Success -> {
                            // The success message is shown only when the account has an email, but
                            // the screen is dismissed either way.
                            it.account.personal_details.email?.let {
                                navigation.showAutoLoginSuccessfulMessage(it)
                            }
                            navigation.dismissWithSuccess()
                        }
                        is LoginResult.Error -> {
                            // An Error result that is returned, not thrown, is treated as an
                            // expired token and gets no retry dialog.
                            navigation.dismissWithExpiredTokenResult()
                        }
                    }
                },
                {
                    setState(
                        state.copy(
                            loginState = if (it is IOException) {
                                LoginState.NETWORK_ERROR
                            } else {
                                LoginState.LOGIN_ERROR
                            }
                        )
                    )
                }
            )
    }

    private fun setState(value: State) {
        state = value
        // While the view is below STARTED only the field changes, and onStart later publishes the
        // latest value.
        if (view.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            updatePresentationModel()
        }
    }

    private fun updatePresentationModel()  {
        val loginState = state.loginState
        view.onPresentationModel(
            AutoLoginPresentationModel(
                showLoading = state.loginState == LoginState.LOADING,
                dialog = when (loginState) {
                    LoginState.NETWORK_ERROR -> createNetworkErrorDialog()
                    LoginState.LOGIN_ERROR -> createAutoLoginFailedDialog()
                    else -> null
                }
            )
        )
    }

    private fun createNetworkErrorDialog() = createDialog(
        title = context.getString(R.string.error_dialog_title_network),
        message = context.getString(R.string.error_dialog_message_network_auto_login)
    )

    private fun createAutoLoginFailedDialog() = createDialog(
        title = context.getString(R.string.error_dialog_title_auto_login),
        message = context.getString(R.string.error_dialog_message_auto_login)
    )

    /**
     * Both error dialogs share these buttons: the positive one retries, and the default action
     * (cancel) closes.
     */
    private fun createDialog(title: String, message: String) = SimpleDialogData(
        title = title,
        message = message,
        positiveButtonText = context.getString(R.string.try_again),
        negativeButtonText = context.getString(android.R.string.cancel),
        positiveAction = AutoLoginDialogAction.RETRY,
        defaultAction = AutoLoginDialogAction.CLOSE,
    )

    /**
     * Must be called from the host's state saving, or the restore in the state initializer finds
     * nothing.
     */
    fun onSaveInstance(outState: Bundle) {
        outState.putParcelable(LOGIN_STATE, state)
    }

    override fun onDialogAction(action: AutoLoginDialogAction) {
        when(action) {
            AutoLoginDialogAction.RETRY -> autoLogin()
            AutoLoginDialogAction.CLOSE -> {
                // DONE clears the dialog and keeps a recreated presenter from starting another
                // login.
                setState(state.copy(LoginState.DONE))
                navigation.closeScreen()
            }
        }
    }

    @Parcelize
    data class State(
        val loginState: LoginState? = null
    ) : Parcelable

    @Parcelize
    enum class LoginState : Parcelable {
        LOADING,
        DONE,
        NETWORK_ERROR,
        LOGIN_ERROR,
    }

    companion object {
        /**
         * Bundle key shared by onSaveInstance and the state restore.
         */
        private const val LOGIN_STATE = "LOGIN_STATE"
    }
}
