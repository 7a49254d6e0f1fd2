/*
 * Drives the welcome screen. While a view is active, it subscribes to remote settings, keeps the
 * onboarding video URL and asks the view holder to redraw. Each button is mapped to an analytics
 * event plus a navigation. Close, guest and successful Google login mark onboarding done, go to
 * discover and close the screen. Email login marks onboarding done and closes only when its result
 * reports success.
 */
package com.jaldavia.tiqetsapp.onboarding

import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.upgradewall.RemoteSettings
import com.jaldavia.tiqetsapp.upgradewall.RemoteSettingsRepository
import com.jaldavia.tiqetsapp.util.SettingsRepository
import io.reactivex.rxjava3.disposables.Disposable

class OnboardingPresenter(
    private val settingsRepository: SettingsRepository,
    private val remoteSettingsRepository: RemoteSettingsRepository,
    private val analytics: Analytics,
) {
    /**
     * Wired to the holder's update, activation and deactivation callbacks.
     */
    private val viewHolder = PresenterViewHolder(
        this::onViewUpdate,
        this::onViewActive,
        this::onViewInactive,
    )
    val observable: PresenterObservable<OnboardingView> = viewHolder

    private var disposable: Disposable? = null
    /**
     * The last video URL from remote settings is kept after deactivation, so a redraw before the
     * next emission reuses it.
     */
    private var videoUrl: String? = null

    private fun goToDiscoverAndClose(view: OnboardingView) {
        settingsRepository.onboardingDone = true
        view.navigateToDiscover()
        view.close()
    }

    internal fun onViewActive() {
        // Each activation creates a new subscription, and onViewInactive disposes it, so the URL
        // stops updating while the view is inactive.
        disposable = remoteSettingsRepository.observable.subscribe { remoteSettings: RemoteSettings ->
            videoUrl = remoteSettings.onboardingVideoUrl
            viewHolder.updateView()
        }
        analytics.onWelcomeScreenView()
    }

    internal fun onViewInactive() {
        disposable?.dispose()
    }

    internal fun onViewUpdate(view: OnboardingView) {
        view.onPresentationModel(
            OnboardingPresentationModel(
                videoUrl = videoUrl,
            )
        )
    }

    fun onCloseClick() {
        // A click with no attached view is dropped without logging analytics.
        val view = viewHolder.view ?: return
        analytics.onWelcomeScreenInteraction(Analytics.WelcomeScreenInteraction.CANCEL)
        goToDiscoverAndClose(view)
    }

    fun onContinueAsGuestClick() {
        val view = viewHolder.view ?: return
        analytics.onWelcomeScreenInteraction(Analytics.WelcomeScreenInteraction.GUEST)
        goToDiscoverAndClose(view)
    }

    fun onEmailLoginClick() {
        val view = viewHolder.view ?: return
        analytics.onWelcomeScreenInteraction(Analytics.WelcomeScreenInteraction.EMAIL)
        view.navigateToVerifyEmail(Analytics.LoginSource.WELCOME_SCREEN)
    }

    fun onEmailLoginResult(loggedIn: Boolean) {
        // A false result changes nothing, and the screen stays open.
        if (loggedIn) {
            settingsRepository.onboardingDone = true
            // Unlike the Google path, this closes without navigating to discover.
            viewHolder.view?.close()
        }
    }

    fun onGoogleLoginClick() {
        val view = viewHolder.view ?: return
        analytics.onWelcomeScreenInteraction(Analytics.WelcomeScreenInteraction.GOOGLE)
        view.navigateToGoogleLogin()
    }

    fun onGoogleLoginResult(loggedIn: Boolean, errorMessage: String?) {
        val view = viewHolder.view ?: return
        if (loggedIn) {
            goToDiscoverAndClose(view)
        } else {
            // A failed login without a message gives the user no feedback.
            if (errorMessage != null) {
                view.showToast(errorMessage)
            }
        }
    }
}
