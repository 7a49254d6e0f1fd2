/*
 * Drives the auto-login screen. On lifecycle creation it sends the email verification token to the
 * account repository and shows loading while the call runs. An accepted token announces the
 * signed-in email and dismisses with success. A rejected token dismisses with an expired-token
 * result. An I/O failure shows a network dialog, and any other error shows a generic dialog, from
 * which the user can retry. The in-flight subscription is shared state: saving instance state
 * records whether it is still live so that a recreated presenter restarts it, and destroy disposes
 * it.
 */
package com.jaldavia.tiqetsapp.wallet.presenter

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.jaldavia.tiqetsapp.account.repositories.AccountRepository
import com.jaldavia.tiqetsapp.account.repositories.AccountState
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.base.rxjava.onIo
import io.reactivex.disposables.Disposable
import java.io.IOException
import kotlin.properties.Delegates

class AutoLoginPresenter(
    private val emailVerificationToken: String,
    private val view: PresenterView<AutoLoginPresentationModel>,
    private val accountRepository: AccountRepository,
    private val navigation: AutoLoginNavigation,
    savedInstanceState: Bundle?,
) {
    private var apiDisposable: Disposable? = null

    /**
     * Every assignment pushes the new model to the view, so each copy() below is rendered
     * immediately.
     */
    private var presentationModel by Delegates.observable(AutoLoginPresentationModel()) { _, _, newValue ->
        view.onPresentationModel(newValue)
    }

    init {
        view.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Start the API call on first creation, or restart it if one was still running
                // when the instance state was saved.
                if (savedInstanceState == null || savedInstanceState.getBoolean(STATE_LOGGING_IN)) {
                    autoLogin()
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                apiDisposable?.dispose()
            }
        })
    }

    fun onSaveInstance(outState: Bundle) {
        outState.putBoolean(STATE_LOGGING_IN, apiDisposable?.isDisposed == false)
    }

    private fun autoLogin() {
        presentationModel = presentationModel.copy(showLoading = true)
        // Disposing any earlier call first keeps a retry from running two logins at once.
        apiDisposable?.dispose()
        apiDisposable = accountRepository.emailLogin(
            emailVerificationToken,
            AccountRepository.EmailLoginType.AUTOMATIC
        ).onIo().doFinally {
            // Runs after success, error or disposal, so loading is cleared in every outcome.
            presentationModel = presentationModel.copy(showLoading = false)
        }.subscribe(
            { response ->
                if (!response.success) {
                    // The token was not accepted.
                    navigation.dismissWithExpiredTokenResult()
                    return@subscribe
                }

                // Show the logged-in email in a success message.
                val accountState = accountRepository.accountState as? AccountState.LoggedIn
                // If the state is not LoggedIn or any part of the chain is null, no message is
                // shown, but the screen still dismisses with success.
                accountState?.account?.personal_details?.email
                    ?.let(navigation::showAutoLoginSuccessfulMessage)

                // Auto login succeeded; close the activity.
                navigation.dismissWithSuccess()
            },
            { error ->
                if (error is IOException) {
                    navigation.showNetworkErrorDialog()
                } else {
                    navigation.showAutoLoginErrorDialog()
                }
            }
        )
    }

    fun onRetryClick() {
        autoLogin()
    }

    private companion object {
        const val STATE_LOGGING_IN = "STATE_LOGGING_IN"
    }
}
