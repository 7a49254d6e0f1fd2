/*
 * Saves Adjust's tracker token in SettingsRepository and passes it to Analytics, whether it comes
 * from the SDK listener or from a startup poll. Both paths go through trackAttribution. The poll
 * starts only when no token is stored yet. A listener callback disposes the shared
 * pollingDisposable, so the listener's token takes over.
 */
package com.jaldavia.tiqetsapp.adjust

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.checkout.repositories.SettingsRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Keeps track of the Adjust attribution tracker.
 *
 * Besides the attribution listener, it polls at the start of the app if no tracker is stored yet.
 */
class AdjustAttributionTracker(
        private val analytics: Analytics,
        private val settingsRepository: SettingsRepository
) {

    companion object {

        /**
         * Polling every 200 ms for at most 100 ticks gives up after about 20 seconds.
         */
        private const val POLLING_DELAY: Long = 200
        private const val POLLING_LIMIT: Long = 100
    }

    private var pollingDisposable: Disposable? = null

    fun onApplicationCreate() {
        if (settingsRepository.attributionTracker == null) {
            pollAttributionTracker()
        }
    }

    fun onAttributionChanged(attribution: AdjustAttribution) {
        // If polling never started, pollingDisposable is null and the call does nothing. Each
        // later attribution change overwrites the stored token.
        pollingDisposable?.dispose()

        val trackerToken = attribution.trackerToken
        trackAttribution(trackerToken)
    }

    private fun trackAttribution(attributionTracker: String) {
        settingsRepository.attributionTracker = attributionTracker
        analytics.setAttributionTracker(attributionTracker)
    }

    private fun pollAttributionTracker() {
        val disposable = Observable
                .interval(POLLING_DELAY, POLLING_DELAY, TimeUnit.MILLISECONDS, Schedulers.computation())
                .take(POLLING_LIMIT)
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // A null attribution or token becomes "", which is filtered out. The first
                    // non-empty token ends the stream. If no token appears in 100 ticks, the
                    // stream completes without saving anything.
                    Adjust.getAttribution()?.trackerToken.orEmpty()
                }
                .filter {
                    it.isNotEmpty()
                }
                .firstElement()
                .subscribe { trackerToken ->
                    trackAttribution(trackerToken)
                }

        pollingDisposable = disposable
    }
}
