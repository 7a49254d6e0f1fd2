/*
 * Google Play and Firebase Dynamic urls are kept in SharedPreferences, and one of them is uploaded
 * once both slots are filled; a dash marker stands for a reported absence. The two on… setters
 * fill a slot only while it is empty or holds the marker, then call uploadIfNeeded, which also
 * runs through RunOnceHelper at construction. A successful upload logs the returned analytics
 * event, sets a persisted tracked flag and clears both slots, after which the setters do nothing.
 */
package com.jaldavia.tiqetsapp.installreferrer

import android.content.SharedPreferences
import android.net.Uri
import com.jaldavia.tiqetsapp.common.analytics.wrapper.AmplitudeAnalyticsWrapper
import com.jaldavia.tiqetsapp.common.base.logDebug
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.util.app.RunOnceHelper
import com.jaldavia.tiqetsapp.util.delegate.PreferencesDelegate
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Collects the Google Play and Firebase Dynamic urls and uploads them to API.
 */
class InstallReferrerRepository(
    sharedPreferences: SharedPreferences,
    runOnceHelper: RunOnceHelper,
    private val api: InstallReferrerApi,
    private val amplitudeWrapper: AmplitudeAnalyticsWrapper,
) {
    private var googlePlayUrl by PreferencesDelegate.string(sharedPreferences, KEY_GOOGLE_PLAY_URL)
    private var firebaseDynamicUrl by PreferencesDelegate.string(sharedPreferences, KEY_FIREBASE_DYNAMIC_URL)

    private var isReferrerUrlTracked by PreferencesDelegate.boolean(sharedPreferences, KEY_REFERRER_URL_TRACKED)
    /**
     * This flag is held in memory, not in preferences, and blocks overlapping uploads within one
     * process.
     */
    private var isApiRequestOngoing = false
    private var apiDisposable: Disposable? = null

    init {
        runOnceHelper.runOnce {
            @Suppress("LeakingThis")
            uploadIfNeeded()
        }
    }

    /**
     * A stored marker also counts as filled, so the callback does not fetch again after a failed
     * attempt.
     */
    val needsGooglePlayUrl: Boolean get() = googlePlayUrl == null && !isReferrerUrlTracked
    fun onGooglePlayUrl(url: String?) {
        // A real url can replace the marker, but an existing real url is kept.
        if ((googlePlayUrl == null || googlePlayUrl == NO_URL) && !isReferrerUrlTracked) {
            logDebug("Setting Google Play url to: $url")
            googlePlayUrl = (url ?: NO_URL)
            uploadIfNeeded()
        }
    }

    val needsFirebaseDynamicUrl: Boolean get() = firebaseDynamicUrl == null && !isReferrerUrlTracked
    fun onFirebaseDynamicUrl(url: String?) {
        if ((firebaseDynamicUrl == null || firebaseDynamicUrl == NO_URL) && !isReferrerUrlTracked) {
            logDebug("Setting Firebase Dynamic url to: $url")
            firebaseDynamicUrl = (url ?: NO_URL)
            uploadIfNeeded()
        }
    }

    private fun clearUrls() {
        googlePlayUrl = null
        firebaseDynamicUrl = null
    }

    /**
     * The url is accepted only if it has a `utm_source` parameter that is not "(not set)".
     */
    private fun String.hasValidUtmParameters(): Boolean {
        val source = Uri.parse(this).getQueryParameter("utm_source")
        return source != null && source != "(not set)"
    }

    internal fun uploadIfNeeded() {
        // A url stored while a request runs is cleared if that request succeeds, or kept for a
        // later call if it fails.
        if (isApiRequestOngoing) {
            return
        }
        if (isReferrerUrlTracked) {
            logDebug("Referrer url is already tracked")
            clearUrls()
            return
        }
        // Nothing is sent until both slots hold a url or the marker.
        val googlePlay = googlePlayUrl ?: return
        val firebaseDynamicLink = firebaseDynamicUrl ?: return
        // Google Play is chosen only with a usable utm_source. For example, utm_source=(not set)
        // plus a Firebase url uploads the Firebase url, and plus the marker reaches the else
        // branch.
        val url = when {
            googlePlay != NO_URL && googlePlay.hasValidUtmParameters() -> {
                // Google play url is a legal url
                logDebug("Uploading Google Play url: $googlePlay")
                googlePlay
            }
            firebaseDynamicLink != NO_URL -> {
                // Firebase dynamic url exists
                logDebug("Uploading Firebase Dynamic url: $firebaseDynamicLink")
                firebaseDynamicLink
            }
            else -> {
                // Neither Google Play nor dynamic urls exist
                logError("Both Google Play and Firebase Dynamic urls not set")
                // Marking the referrer as tracked with nothing sent stops further fetches and
                // uploads.
                isReferrerUrlTracked = true
                clearUrls()
                return
            }
        }
        isApiRequestOngoing = true
        apiDisposable?.dispose()
        // The request runs on the io scheduler, and results are handled on the main thread, where
        // the flags change.
        apiDisposable = api.postInstallReferrer(InstallReferrerRequest(url))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    logDebug("Referrer url uploaded successfully")
                    amplitudeWrapper.logEvent(response.name, response.parameters, true)
                    isReferrerUrlTracked = true
                    clearUrls()
                    isApiRequestOngoing = false
                },
                { throwable ->
                    logError("Error uploading referrer url ", throwable)
                    // On error the urls and the false tracked flag remain, so the next
                    // uploadIfNeeded call retries.
                    isApiRequestOngoing = false
                }
            )
    }

    private companion object {

        @Deprecated("")
        /** no url */
        const val NO_URL = "-"

        @Deprecated("")
        const val KEY_FIREBASE_DYNAMIC_URL = "KEY_FIREBASE_DYNAMIC_URL"

        @Deprecated("")
        const val KEY_GOOGLE_PLAY_URL = "KEY_REFERRAL_URL"

        @Deprecated("")
        const val KEY_REFERRER_URL_TRACKED = "KEY_REFERRAL_URL_TRACKED"
    }
}
