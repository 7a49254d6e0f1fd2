/*
 * On app creation, this asks the Play install referrer service for the referrer string and passes
 * the result to InstallReferrerRepository. onCreate skips the fetch when the repository no longer
 * needs a Google Play url. fetchReferrerUrl opens an asynchronous client connection, and its
 * listener either calls handleOkResponse or reports null. handleOkResponse builds the url, stores
 * it, and records it with OpenedUrlsTracker when a positive timestamp exists. Both listener
 * callbacks end the connection.
 */
package com.jaldavia.tiqetsapp.installreferrer

import android.app.Application
import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.jaldavia.tiqetsapp.common.base.logDebug
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.util.app.ApplicationCallback
import com.jaldavia.tiqetsapp.util.extension.playStoreUrl
import com.jaldavia.tiqetsapp.util.network.OpenedUrlsTracker

class InstallReferrerApplicationCallback(
    private val crashlyticsLogger: CrashlyticsLogger,
    private val repository: InstallReferrerRepository,
    private val openedUrlsTracker: OpenedUrlsTracker,
) : ApplicationCallback {

    override fun onCreate(application: Application) {
        // This returns early once a url or the no-url marker is stored, or the referrer was
        // already uploaded.
        if (!repository.needsGooglePlayUrl) {
            logDebug("No need to fetch")
            return
        }
        try {
            fetchReferrerUrl(application)
        } catch (e: Exception) {
            crashlyticsLogger.logOrThrowDebug(e)
        }
    }

    /**
     * Fetch Google Play referral url.
     */
    private fun fetchReferrerUrl(context: Context) {
        logDebug("Fetching...")
        val referrerClient = InstallReferrerClient.newBuilder(context).build()
        val installReferrerStateListener: InstallReferrerStateListener = object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        handleOkResponse(referrerClient, context)
                    }
                    else -> {
                        logError("Error, response code: $responseCode")
                        // Null is stored as the no-url marker, so the repository can still fall
                        // back to a Firebase url.
                        repository.onGooglePlayUrl(null)
                    }
                }

                // Dispose of the connection since not needed anymore
                referrerClient.endConnection()
            }

            override fun onInstallReferrerServiceDisconnected() {
                logError("Service disconnected")
                repository.onGooglePlayUrl(null)
                referrerClient.endConnection()
            }
        }
        // The call returns at once and the result arrives later through the listener, so
        // onCreate's try only covers errors thrown while starting.
        referrerClient.startConnection(installReferrerStateListener)
    }

    private fun handleOkResponse(
        referrerClient: InstallReferrerClient,
        context: Context,
    ) {
        // If reading the details throws, the repository is not told, so its Google Play url stays
        // unset.
        val response = try {
            referrerClient.installReferrer
        } catch (e: Exception) {
            crashlyticsLogger.logOrThrowDebug(e)
            return
        }
        val referrerPrefix = context.playStoreUrl()
        val referrer = response.installReferrer
        // The raw referrer string is appended to the store url after an ampersand; for example,
        // prefix P and referrer utm_source=x give P&utm_source=x.
        val referrerUrl = "$referrerPrefix&$referrer"
        logDebug("Success, url: $referrerUrl")
        repository.onGooglePlayUrl(referrerUrl)

        // Prefer the referrer click time, fall back to the install begin time
        var trackingTimestamp = response.referrerClickTimestampSeconds
        // A non-positive click time falls back to the install begin time. For example, click 0 and
        // begin 1234 track at 1234, while both 0 skip tracking.
        if (trackingTimestamp <= 0) {
            trackingTimestamp = response.installBeginTimestampSeconds
        }
        if (trackingTimestamp > 0) {
            openedUrlsTracker.trackUrl(referrerUrl, trackingTimestamp)
        }
    }
}
