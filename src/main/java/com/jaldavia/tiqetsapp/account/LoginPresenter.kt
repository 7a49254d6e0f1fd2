/*
 * Handles the login choice screen. Views attach through observable. While a view is active, the
 * presenter follows the repository's account state: a logged-in state finishes with success, and
 * otherwise the login view is reported to analytics once per activation. Click handlers record the
 * login method and then navigate. The result callbacks finish on success.
 */
package com.jaldavia.tiqetsapp.account

import com.jaldavia.tiqetsapp.account.repositories.AccountRepository
import com.jaldavia.tiqetsapp.account.repositories.AccountState
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsScreen
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import io.reactivex.rxjava3.disposables.Disposable

class LoginPresenter(
    private val loginSource: Analytics.LoginSource,
    private val accountRepository: AccountRepository,
    private val analytics: Analytics,
    private val errorNavigation: ErrorNavigation,
) {
    private val viewHolder = PresenterViewHolder<LoginView>(
        onViewUpdate = {},
        onViewActive = this::onViewActive,
        onViewInactive = this::onViewInactive
    )
    val observable: PresenterObservable<LoginView> = viewHolder

    private var visitTracked = false
    private var accountDisposable: Disposable? = null

    /**
     * The analytics check reads the repository's current accountState rather than the emitted
     * state, and visitTracked limits it to one report per activation.
     */
    private fun onAccountUpdate(state: AccountState) {
        if (state is AccountState.LoggedIn) {
            viewHolder.view?.finishWithSuccess()
        } else if (!visitTracked && accountRepository.accountState is AccountState.LoggedOut) {
            visitTracked = true
            analytics.onLoginView(loginSource, AnalyticsScreen.LOGIN)
        }
    }

    private fun onViewActive() {
        // Reset so that each time the view becomes active the visit is reported again.
        visitTracked = false
        accountDisposable = accountRepository.observable
            .subscribe(this::onAccountUpdate)
    }

    private fun onViewInactive() {
        // Ends the subscription made in onViewActive; a later activation subscribes anew.
        accountDisposable?.dispose()
    }

    fun onEmailLoginClick() {
        // Clicks arriving while no view is attached are ignored, with no analytics.
        val view = viewHolder.view ?: return
        analytics.onLoginInteraction(Analytics.AccountType.EMAIL)
        view.navigateToVerifyEmail(loginSource)
    }

    fun onGoogleLoginClick() {
        val view = viewHolder.view ?: return
        analytics.onLoginInteraction(Analytics.AccountType.GOOGLE)
        view.navigateToGoogleLogin()
    }

    fun onGoogleLoginResult(isSuccess: Boolean, errorMessage: String?) {
        if (isSuccess) {
            viewHolder.view?.finishWithSuccess()
            return
        }
        // A failed Google login with no message is dropped silently.
        if (errorMessage == null) return

        errorNavigation.showError(errorMessage)
    }

    /**
     * An unverified result leaves the screen open.
     */
    fun onVerifyEmailResult(verified: Boolean) {
        if (verified) {
            viewHolder.view?.finishWithSuccess()
        }
    }
}
