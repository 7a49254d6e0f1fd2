/*
 * Drives the wallet screen by combining wallet data and account state into a
 * WalletPresentationModel for the view, and by routing user actions to analytics and navigation. A
 * lifecycle observer subscribes on start and disposes on stop, so models reach the view only while
 * it is started. Intent extras wait until the account state is no longer Unknown. A basket UUID
 * that arrives with an auto-login token is held in basketUuidToImport, kept across recreation
 * through the saved Bundle, and later used by onAutoLoginTokenExpired.
 */
package com.jaldavia.tiqetsapp.wallet.presenter

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.jaldavia.tiqetsapp.account.repositories.AccountRepository
import com.jaldavia.tiqetsapp.account.repositories.AccountState
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.checkout.repositories.SettingsRepository
import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.util.SystemTime
import com.jaldavia.tiqetsapp.wallet.model.ImportBasketResponse
import com.jaldavia.tiqetsapp.wallet.model.WalletOrder
import com.jaldavia.tiqetsapp.wallet.model.WalletRepository
import com.jaldavia.tiqetsapp.wallet.model.WalletRepositoryData
import com.jaldavia.tiqetsapp.wallet.model.WalletUnseenRepository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction

@ActivityScope
class WalletPresenter(
    private val presenterView: PresenterView<WalletPresentationModel>,
    private val walletRepository: WalletRepository,
    private val accountRepository: AccountRepository,
    private val navigation: WalletNavigation,
    private val walletUnseenRepository: WalletUnseenRepository,
    private val settingsRepository: SettingsRepository,
    private val systemTime: SystemTime,
    private val analytics: Analytics,
    bundle: Bundle?
) {

    /**
     * Restored from saved state so a basket waiting on auto-login survives recreation; null when
     * there is no bundle or no entry.
     */
    private var basketUuidToImport: String? = bundle?.getString(STATE_BASKET_UUID_TO_IMPORT)

    /**
     * Subscription to the combined wallet/account stream, created in startObserving and released
     * in stopObserving.
     */
    private var disposable: Disposable? = null
    /**
     * The wait for a known account state; unlike disposable it is not released on stop, only on
     * destroy or a new onIntentExtras call.
     */
    private var accountDisposable: Disposable? = null

    init {
        presenterView.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                startObserving()
            }

            override fun onStop(owner: LifecycleOwner) {
                stopObserving()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Only destroy releases the account wait, so extras received while stopped are
                // still handled once the state is known.
                accountDisposable?.dispose()
            }
        })
    }

    fun onReviewProductSelected(reviewUrl: String, amplitudeEvent: Analytics.Event?) {
        // The event is optional; navigation proceeds whether or not one is logged.
        amplitudeEvent?.let(analytics::onEvent)
        navigation.startProductReview(reviewUrl)
    }

    fun onLargeButtonClicked(largeButton: WalletViewItem.LargeButton) {
        largeButton.amplitude_event?.let(analytics::onEvent)
        navigation.handleAction(largeButton.app_url)
    }

    fun onOrderImport(order: ImportBasketResponse.Order) {
        navigation.showOrderImportedMessage(order.reference_id)
    }

    fun onInPreparationItemSelected() {
        navigation.showInPreparationDialog()
    }

    fun onWalletOrderSelected(walletOrder: WalletOrder) {
        navigation.openWalletOrderPage(walletOrder.path)
    }

    fun onRefresh() {
        // Fresh results reach the view through the stream subscribed in startObserving, not
        // through this call.
        walletRepository.fetch(forceRefresh = true)
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putString(STATE_BASKET_UUID_TO_IMPORT, basketUuidToImport)
    }

    fun onSignInClicked() {
        analytics.onLoginView(Analytics.LoginSource.WALLET)
        // A stored auto-fill email routes to email verification instead of the plain login screen.
        if (settingsRepository.autoFillEmail == null) {
            navigation.openLoginScreen()
        } else {
            navigation.openEmailVerificationScreen()
        }
    }

    fun onShowPurchasedClicked() {
        onSignInClicked()
    }

    fun onAutoLoginTokenExpired() {
        // The pending UUID is cleared before importing, so a repeated expiry cannot import the
        // same basket twice; with nothing pending, only the expiry message is shown.
        basketUuidToImport?.let { basketUuid ->
            basketUuidToImport = null
            navigation.importBasket(basketUuid, true)
        } ?: run {
            navigation.showAutoLoginTokenExpiredMessage()
        }
    }

    fun onIntentExtras(autoLoginToken: String?, basketUuid: String?) {
        // Drops any earlier wait so only the latest extras are processed.
        accountDisposable?.dispose()
        when (accountRepository.accountState) {
            is AccountState.Unknown -> {
                // Wait until the account state is known before handling the extras
                accountDisposable = accountRepository.observable
                    .filter { it !is AccountState.Unknown }
                    .subscribe {
                        proceedOnIntentExtras(autoLoginToken, basketUuid)
                        // Disposing after the first known state makes the extras run once, even if
                        // the account state changes again.
                        accountDisposable?.dispose()
                    }
            }
            else -> proceedOnIntentExtras(autoLoginToken, basketUuid)
        }
    }

    private fun proceedOnIntentExtras(autoLoginToken: String?, basketUuid: String?) {
        // The token is used only when not logged in. Example: token "t", basket "b", logged out
        // stores "b" and calls autoLogin("t"). Logged in, or no token, clears any pending UUID and
        // imports "b" directly.
        if (autoLoginToken != null && accountRepository.accountState !is AccountState.LoggedIn) {
            basketUuidToImport = basketUuid
            navigation.autoLogin(autoLoginToken)
        } else {
            basketUuidToImport = null
            if (basketUuid != null) {
                navigation.importBasket(basketUuid)
            }
        }
    }

    private fun startObserving() {
        // True when there is no subscription or it was disposed, so repeated onStart calls never
        // stack subscriptions.
        if (disposable?.isDisposed != false) {
            // combineLatest emits only after both streams have emitted once, then again whenever
            // either one changes.
            disposable = Observable.combineLatest(
                walletRepository.observable,
                accountRepository.observable,
                BiFunction { walletData: WalletRepositoryData, accountModel: AccountState ->
                    WalletPresentationModel.from(walletData, accountModel, systemTime, settingsRepository)
                }
            )
                .subscribe { model: WalletPresentationModel ->
                    presenterView.onPresentationModel(model)
                    // Reads the repository's current state rather than the emitted model, so items
                    // are marked seen only after loading has finished.
                    if (walletRepository.data.state.isDoneLoading) {
                        walletUnseenRepository.markAllAsSeen()
                    }
                }
        }
    }

    private fun stopObserving() {
        disposable?.dispose()
        // Resetting to null lets the check in startObserving subscribe again on the next start.
        disposable = null
    }

    private companion object {
        @Deprecated("")
        const val STATE_BASKET_UUID_TO_IMPORT = "STATE_BASKET_UUID_TO_IMPORT"
    }
}
