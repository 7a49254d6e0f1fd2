/*
 * Runs a one-shot social sign-in screen as a small state machine: Idle, then LoginStarted, then
 * Loading, then Done. Each state change goes through setState, which asks the view holder to
 * re-render through onViewUpdate. The first render in Idle tells the view to start the provider
 * login. The host then reports back through onLoginToken or onError, and the token is exchanged
 * through the account repository. onSaveInstanceState and the constructor carry the started flag
 * across recreation, and onDestroy disposes any pending request.
 */
package com.jaldavia.tiqetsapp.account

import android.content.Context
import android.os.Bundle
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.account.repositories.AccountRepository
import com.jaldavia.tiqetsapp.account.repositories.LoginResult
import com.jaldavia.tiqetsapp.account.repositories.SocialType
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.util.app.GlobalMessenger
import com.jaldavia.tiqetsapp.util.extension.getSignedInMessage
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class SocialLoginPresenter(
    private val context: Context,
    private val socialType: SocialType,
    savedInstanceState: Bundle?,
    private val accountRepository: AccountRepository,
    private val globalMessenger: GlobalMessenger,
) {
    private sealed interface State {
        object Idle : State
        object LoginStarted : State
        object Loading : State
        data class Done(val result: LoginResult) : State
    }

    /**
     * The holder calls onViewUpdate with each view to render; it is exposed to callers only as a
     * PresenterObservable.
     */
    private val viewHolder = PresenterViewHolder<SocialLoginView>(::onViewUpdate)
    val observable: PresenterObservable<SocialLoginView> = viewHolder

    /**
     * Holds only the latest login request, so onDestroy can cancel it.
     */
    private var disposable: Disposable? = null

    /**
     * Any saved started flag restores LoginStarted, even if the screen was saved while Loading or
     * Done, so the first render after recreation does not launch the login again.
     */
    private var state: State = when {
        savedInstanceState?.getBoolean(STATE_LOGIN_STARTED) == true -> State.LoginStarted
        else -> State.Idle
    }

    /**
     * Prefers the message carried by the error and falls back to a per-provider string. The when
     * is an expression over socialType, so every SocialType needs a branch here.
     */
    private fun getSocialLoginError(result: LoginResult.Error): String {
        return result.message ?: when (socialType) {
            SocialType.GOOGLE -> context.getString(R.string.google_login_failed)
        }
    }

    private fun onViewUpdate(view: SocialLoginView) {
        // Update presentation model
        view.onPresentationModel(
            SocialLoginPresentationModel(
                isLoading = state is State.Loading,
                canDismiss = state !is State.Loading,
            )
        )

        // Update special state every render
        when (val state = state) {
            is State.Idle -> {
                // The state is set before startLogin, so later renders and the onLoginToken and
                // onError guards see a login in progress and do not start a second one.
                setState(State.LoginStarted)
                view.startLogin()
            }
            is State.LoginStarted -> {
                // Nothing to do
            }
            is State.Loading -> {
                // Nothing to do
            }
            is State.Done -> {
                when (val result = state.result) {
                    is LoginResult.Success -> {
                        // The success message is queued for the next activity because this screen
                        // closes right away.
                        globalMessenger.showMessageInNextActivity(
                            context.getSignedInMessage(result.account)
                        )
                        view.closeWithSuccess()
                    }
                    is LoginResult.Error -> {
                        view.closeWithError(getSocialLoginError(result))
                    }
                }
            }
        }
    }

    private fun setState(state: State) {
        this.state = state
        viewHolder.updateView()
    }

    fun onDestroy() {
        disposable?.dispose()
    }

    fun onError() {
        // Callbacks that arrive outside LoginStarted are ignored, such as a duplicate report or
        // one that comes after the result.
        if (state !is State.LoginStarted) return
        setState(State.Done(LoginResult.Error()))
    }

    fun onLoginToken(loginToken: String) {
        if (state !is State.LoginStarted) return

        // Loading shows progress and sets canDismiss to false while the request runs.
        setState(State.Loading)

        // The token exchange runs on the io scheduler, and the result is observed on the main
        // thread, so setState and the view calls happen there.
        disposable = accountRepository.socialLogin(
            socialType = socialType,
            loginToken = loginToken,
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    setState(State.Done(result))
                },
                { t ->
                    logError("Social login failed", t)
                    // A failed stream is logged and turned into an error with no message, so the
                    // provider's fallback text is shown.
                    setState(State.Done(LoginResult.Error()))
                },
            )
    }

    fun onSaveInstanceState(outState: Bundle) {
        // Every state after Idle counts as started.
        outState.putBoolean(STATE_LOGIN_STARTED, state !is State.Idle)
    }

    companion object {
        private const val STATE_LOGIN_STARTED = "STATE_LOGIN_STARTED"
    }
}
