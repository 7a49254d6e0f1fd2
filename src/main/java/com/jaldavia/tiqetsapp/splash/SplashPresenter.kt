/*
 * Holds an Android splash screen until remote A/B tests, a known upgrade state and the dynamic
 * link fetch have all finished, or until a timeout, and then picks the first screen. The lifecycle
 * observer added in init sends onCreate, onStart and onDestroy to the private handlers. checkDone
 * is called both when loading ends and on onStart, and it acts only once loading is over and the
 * owner is at least STARTED, whichever of the two happens last. The state field moves from LOADING
 * to DONE_LOADING to DONE, so navigation runs at most once.
 */
package com.jaldavia.tiqetsapp.splash

import android.content.Intent

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsScreen
import com.jaldavia.tiqetsapp.common.base.logDebug
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlParser
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.onboarding.DynamicUriFetcher
import com.jaldavia.tiqetsapp.upgradewall.RemoteSettingsRepository
import com.jaldavia.tiqetsapp.upgradewall.UpgradeState
import com.jaldavia.tiqetsapp.util.RemoteConfiguration
import com.jaldavia.tiqetsapp.util.SettingsRepository
import com.jaldavia.tiqetsapp.util.espresso.SplashIdlingResource
import com.jaldavia.tiqetsapp.util.network.OpenedUrlsTracker

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit
import javax.inject.Named

/**
 * openedWithUrl is a var because onNewOpenedWithUrl can replace it while loading is still in
 * progress.
 */
class SplashPresenter(
    private val view: LifecycleOwner,
    private val intent: Intent,
    @Named(DIKEY_OPENED_WITH_URL) private var openedWithUrl: String?,
    private val navigation: SplashNavigation,
    private val dynamicUriFetcher: DynamicUriFetcher,
    private val urlParser: JaldaviaUrlParser,
    private val remoteConfiguration: RemoteConfiguration,
    private val remoteSettingsRepository: RemoteSettingsRepository,
    private val openedUrlsTracker: OpenedUrlsTracker,
    private val settingsRepository: SettingsRepository,
    private val analytics: Analytics,
    private val crashlyticsLogger: CrashlyticsLogger,
    private val splashIdlingResource: SplashIdlingResource
) {
    /**
     * Holds the wait subscription so that onDestroy can dispose it and stop the subscriber from
     * calling checkDone after the owner is destroyed.
     */
    private var disposable: Disposable? = null
    /**
     * LOADING until the wait finishes, DONE_LOADING until checkDone passes its lifecycle check,
     * then DONE for good.
     */
    private var state = State.LOADING

    init {
        // When the owner is already past CREATED or STARTED, androidx lifecycle still delivers the
        // missed onCreate and onStart events to this new observer.
        view.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                onCreate()
            }

            override fun onStart(owner: LifecycleOwner) {
                onStart()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                onDestroy()
            }
        })
    }

    private fun onCreate() {
        // Marks the splash as busy so Espresso tests wait for it; it goes back to idle only in
        // onDestroy.
        splashIdlingResource.setBusy()
        dynamicUriFetcher.fetchIfNeeded(intent)

        // Returning users wait at most 4 seconds, while users who have not finished onboarding
        // wait up to 10 seconds.
        val waitingTimeSeconds = if (settingsRepository.onboardingDone) {
            4L
        } else {
            10L
        }

        // mergeArray completes only after all three sources complete; the filter waits for the
        // first settings value whose upgrade state is not Unknown. A timeout or any error is
        // logged and turned into completion, so the app still leaves the splash, and observeOn
        // keeps the state change and navigation on the main thread.
        disposable = Completable.mergeArray(
            remoteConfiguration.abTestsCompletable,
            remoteSettingsRepository.observable.filter { it.upgradeState !is UpgradeState.Unknown }.firstOrError().ignoreElement(),
            dynamicUriFetcher.completable
        )
            .timeout(waitingTimeSeconds, TimeUnit.SECONDS)
            .doOnError { logDebug("Stopping wait: $it") }
            .onErrorComplete()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Marks loading as finished before checkDone, which would otherwise return at its
                // first guard.
                state = State.DONE_LOADING
                checkDone()
            }
    }

    private fun onStart() {
        checkDone()
    }

    private fun onDestroy() {
        splashIdlingResource.setIdle()
        disposable?.dispose()
    }

    /**
     * Has an effect only until checkDone reaches DONE, because later calls to checkDone return
     * early.
     */
    fun onNewOpenedWithUrl(openedWithUrl: String) {
        this.openedWithUrl = openedWithUrl
    }

    private fun checkDone() {
        // Returns both while still LOADING and after DONE, so a later onStart after navigation
        // does nothing.
        if (state != State.DONE_LOADING) {
            return
        }
        // When loading ends while the owner is stopped, this returns and the next onStart calls
        // checkDone again.
        if (!view.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        // Set before any navigation so that a call re-entering checkDone cannot navigate a second
        // time.
        state = State.DONE
        // A non-empty fetched dynamic URI wins, and empty strings count as missing; for example, a
        // fetched "" with openedWithUrl "x" gives "x", and two empty values give null.
        val url = dynamicUriFetcher.uri?.toString()?.takeIf { it.isNotEmpty() }
            ?: openedWithUrl?.takeIf { it.isNotEmpty() }
        logDebug("Done, url: $url")

        // A parse failure is logged and yields null, so the action falls back to a default
        // DiscoverPage and analytics reports UNKNOWN.
        val urlParserResult = url?.let {
            try {
                urlParser.parse(it)
            } catch (e: IllegalArgumentException) {
                crashlyticsLogger.logException(IllegalArgumentException("Couldn't parse the URL: $it", e))
                null
            }
        }
        // Only URLs that are not internal are tracked and reported as handled links.
        if (url != null && !JaldaviaUrlAction.isInternalUrl(url)) {
            openedUrlsTracker.trackUrlNow(url)
            analytics.onLinkHandle(
                linkType = urlParserResult?.type.toAnalytics(),
                destination = (urlParserResult?.action).analyticsDestination(),
                url = url,
            )
        }

        // Reads the current value directly; after a timeout it may still be Unknown, and then no
        // upgrade wall is shown.
        val upgradeState = remoteSettingsRepository.data.upgradeState
        // Opening the app with no URL at all also counts as external.
        val isExternallyOpenedLink = url == null || !JaldaviaUrlAction.isInternalUrl(url)
        val action = getAction(urlParserResult)
        // Don't show upgrade wall for email verification link
        val shouldShowUpgradeWall = upgradeState is UpgradeState.NeedsUpgrade && isExternallyOpenedLink && action !is JaldaviaUrlAction.VerifyEmail

        if (shouldShowUpgradeWall) {
            val needsUpgrade = upgradeState as UpgradeState.NeedsUpgrade
            remoteSettingsRepository.onUpgradeWallShown(needsUpgrade)
            navigation.showUpgradeWall(needsUpgrade, action)
        } else if (!startOnboardingIfNeeded(url)) {
            navigation.handleAction(action, isExternallyOpenedLink)
        }
        // Called on every path, after the upgrade wall, onboarding or the action.
        navigation.close(isExternallyOpenedLink)
    }

    /**
     * An Unknown action becomes a DiscoverPage that keeps its universalParams; a missing result
     * gives a DiscoverPage with default arguments.
     */
    private fun getAction(urlParserResult: JaldaviaUrlParser.Result?): JaldaviaUrlAction {
        return urlParserResult?.action?.let {
            if (it is JaldaviaUrlAction.Unknown) {
                JaldaviaUrlAction.DiscoverPage(universalParams = it.universalParams)
            } else {
                it
            }
        } ?: JaldaviaUrlAction.DiscoverPage()
    }

    /**
     * Returns true only when onboarding was shown; a deep link marks onboarding as done without
     * showing it.
     */
    private fun startOnboardingIfNeeded(url: String?): Boolean {
        if (settingsRepository.onboardingDone) {
            return false
        }
        if (url == null) {
            // user opened the app without a deep link and has not seen onboarding before
            // start onboarding
            navigation.showOnboarding()
            return true
        } else {
            // user opened the app by a deep link
            // mark the onboarding as done so that next time the user opens the app without a deep link
            // it will not show onboarding
            settingsRepository.onboardingDone = true
            return false
        }
    }

    /**
     * Maps each URL type one to one, with null mapped to UNKNOWN.
     */
    private fun JaldaviaUrlParser.UrlType?.toAnalytics(): Analytics.LinkType {
        return when (this) {
            null -> Analytics.LinkType.UNKNOWN
            JaldaviaUrlParser.UrlType.APP_URL -> Analytics.LinkType.APP_URL
            JaldaviaUrlParser.UrlType.DEEP_LINK -> Analytics.LinkType.DEEP_LINK
            JaldaviaUrlParser.UrlType.UNIVERSAL_LINK -> Analytics.LinkType.UNIVERSAL_LINK
        }
    }

    /**
     * Both null and Unknown map to UNKNOWN, and CheckoutPage and AddonVariantCheckout share the
     * CHECKOUT screen.
     */
    private fun JaldaviaUrlAction?.analyticsDestination() = when (this) {
        null, is JaldaviaUrlAction.Unknown -> AnalyticsScreen.UNKNOWN
        is JaldaviaUrlAction.CallPhoneNumber -> AnalyticsScreen.CALL_PHONE_NUMBER
        is JaldaviaUrlAction.CheckoutPage -> AnalyticsScreen.CHECKOUT
        is JaldaviaUrlAction.AddonVariantCheckout -> AnalyticsScreen.CHECKOUT
        is JaldaviaUrlAction.CityPage -> AnalyticsScreen.CITY
        is JaldaviaUrlAction.CityRecommendationsPage -> AnalyticsScreen.CITY_RECOMMENDATIONS
        is JaldaviaUrlAction.ContentGuidePage -> AnalyticsScreen.CONTENT_GUIDE
        is JaldaviaUrlAction.ContentGuideItem -> AnalyticsScreen.CONTENT_GUIDE_ITEM
        is JaldaviaUrlAction.CountryPage -> AnalyticsScreen.COUNTRY
        is JaldaviaUrlAction.CustomerServiceChat -> AnalyticsScreen.CUSTOMER_SERVICE_CHAT
        is JaldaviaUrlAction.DiscoverPage -> AnalyticsScreen.DISCOVER
        is JaldaviaUrlAction.ExhibitionPage -> AnalyticsScreen.EXHIBITION
        is JaldaviaUrlAction.NearbyPage -> AnalyticsScreen.NEARBY
        is JaldaviaUrlAction.OrderCancellation -> AnalyticsScreen.ORDER_CANCELLATION
        is JaldaviaUrlAction.OrderRescheduling -> AnalyticsScreen.ORDER_RESCHEDULING
        is JaldaviaUrlAction.PrivacyPolicy -> AnalyticsScreen.PRIVACY_POLICY
        is JaldaviaUrlAction.ProductPage -> AnalyticsScreen.PRODUCT
        is JaldaviaUrlAction.RegionPage -> AnalyticsScreen.REGION
        is JaldaviaUrlAction.SendEmail -> AnalyticsScreen.SEND_EMAIL
        is JaldaviaUrlAction.SortableItems -> AnalyticsScreen.SORTABLE_ITEMS
        is JaldaviaUrlAction.TermsAndConditions -> AnalyticsScreen.TERMS_AND_CONDITIONS
        is JaldaviaUrlAction.Trips -> AnalyticsScreen.TRIPS
        is JaldaviaUrlAction.VenuePage -> AnalyticsScreen.VENUE
        is JaldaviaUrlAction.VenueReviews -> AnalyticsScreen.VENUE_REVIEWS
        is JaldaviaUrlAction.ProductRating -> AnalyticsScreen.PRODUCT_RATING
        is JaldaviaUrlAction.VerifyEmail -> AnalyticsScreen.EMAIL_VERIFICATION
        is JaldaviaUrlAction.WebUrl -> AnalyticsScreen.WEB
    }

    enum class State {
        LOADING,
        DONE_LOADING,
        DONE
    }

    companion object {
        /**
         * Qualifier name under which the initial openedWithUrl is injected.
         */
        const val DIKEY_OPENED_WITH_URL = "OPENED_WITH_URL"
    }
}
