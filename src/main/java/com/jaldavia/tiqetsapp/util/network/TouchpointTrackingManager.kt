/*
 * Sends each URL reported by the opened-URLs tracker to the touchpoint API as a timestamped
 * touchpoint. Nothing is sent until onCreate registers trackTouchpoint as the tracker's listener.
 * Each post runs on the IO scheduler, and its outcome is only logged on the main thread, with no
 * retry.
 */
package com.jaldavia.tiqetsapp.util.network

import android.annotation.SuppressLint
import android.app.Application

import com.jaldavia.tiqetsapp.checkout.util.TimestampedUrl
import com.jaldavia.tiqetsapp.common.base.logDebug
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.util.app.ApplicationCallback

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class TouchpointTrackingManager internal constructor(
    private val openedUrlsTracker: OpenedUrlsTracker,
    private val touchpointTrackingApi: TouchpointTrackingApi,
) : ApplicationCallback {

    /**
     * The returned Disposable is not kept, so nothing ever cancels a request once it is sent; the
     * annotation silences the lint check about that.
     */
    @SuppressLint("CheckResult")
    private fun trackTouchpoint(timestampedUrl: TimestampedUrl) {
        logDebug("Sending touchpoint: $timestampedUrl")
        touchpointTrackingApi.postTouchpoint(TrackTouchpointRequest(timestampedUrl))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    logDebug("Successfully sent touchpoint: $timestampedUrl")
                },
                {
                    logError("Error tracking touchpoint", it)
                }
            )
    }

    override fun onCreate(application: Application) {
        openedUrlsTracker.setListener(this::trackTouchpoint)
    }
}
