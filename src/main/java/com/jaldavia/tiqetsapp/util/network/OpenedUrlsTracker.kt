package com.jaldavia.tiqetsapp.util.network

import android.content.SharedPreferences
import androidx.core.content.edit
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.jaldavia.tiqetsapp.checkout.util.TimestampedUrl
import com.jaldavia.tiqetsapp.util.SystemTime
import java.util.concurrent.TimeUnit
import javax.inject.Named

/**
 * A class used to track URLs that have been opened.
 */
class OpenedUrlsTracker(
    @Named("opened_urls") private val sharedPreferences: SharedPreferences,
    moshi: Moshi,
    private val systemTime: SystemTime
) {
    private val moshiAdapter: JsonAdapter<List<TimestampedUrl>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            TimestampedUrl::class.java))

    private var onUrlTracked: ((TimestampedUrl) -> Unit)? = null

    /**
     * A list of tracked Urls.
     *
     * This is backed by shared preferences so changes must go through the setter.
     */
    private var trackedUrls = loadTrackedUrls()
        /**
         * Every assignment rewrites the whole list to preferences.
         */
        private set(value) {
            field = value
            saveTrackedUrls(value)
        }

    private fun loadTrackedUrls(): List<TimestampedUrl> {
        val json = sharedPreferences.getString(TRACKED_URLS_KEY, null)
        return (if (json != null) {
            // A stored value that parses to null falls back to an empty list.
            moshiAdapter.fromJson(json)
        } else null)
            ?: listOf()
    }

    /**
     * Saves a list of tracked Urls to disk.
     */
    private fun saveTrackedUrls(trackedUrls: List<TimestampedUrl>) {
        sharedPreferences.edit {
            putString(TRACKED_URLS_KEY, moshiAdapter.toJson(trackedUrls))
        }
    }

    /**
     * This is in seconds, matching the timestamps stored by trackUrl.
     */
    private val now: Long
        get() = systemTime.currentTimeMillis() / 1000

    /**
     * Returns an up to date list of tracked Urls within the tracking duration.
     *
     * This also persists the changes so that the up-to-date list respects the
     * configured tracking duration.
     */
    @Synchronized
    @Suppress("NAME_SHADOWING")
    private fun updateTrackedUrls(): List<TimestampedUrl> {
        // The value is read once so the whole range uses a single clock reading.
        val now = now
        // The range is inclusive at both ends. For example, with now = 3,000,000 the range is
        // 408,000..3,000,000, because 30 days is 2,592,000 s. A timestamp later than now is
        // dropped too.
        val validRange = now - URL_TRACKING_DURATION..now
        val validUrls = trackedUrls.filter { timestampedUrl ->
            timestampedUrl.timestamp in validRange
        }
        // Assigning through the setter writes to preferences, so it is done only when something
        // was actually dropped.
        if (trackedUrls.size != validUrls.size) {
            trackedUrls = validUrls
        }
        return trackedUrls
    }

    /**
     * Gets a list of tracked Urls, this updates the in memory and persistent lists of
     * timestampedUrl Urls so that anything considered outside of the configed tracking duration has been
     * invalidated.
     *
     * The tracked Urls are provided as a list of [TimestampedUrl] which has a tracked url and the
     * timestamp that the url was added (in seconds).
     */
    fun getOpenedUrls(): List<TimestampedUrl> = updateTrackedUrls()

    fun setListener(onUrlTracked: (TimestampedUrl) -> Unit) {
        this.onUrlTracked = onUrlTracked
    }

    /**
     * Track a url at a specific timestamp.
     */
    @Synchronized
    fun trackUrl(url: String, timestamp: Long) {
        val timestampedUrl = TimestampedUrl(url, timestamp)
        // The newest entry goes first. Duplicate urls are kept as separate entries, and expired
        // ones are removed only when the list is read.
        trackedUrls = listOf(timestampedUrl) + trackedUrls
        // The listener runs inside the lock, on the caller's thread.
        onUrlTracked?.invoke(timestampedUrl)
    }

    /**
     * Track the current time for the url.
     */
    fun trackUrlNow(url: String) {
        trackUrl(url, now)
    }

    companion object {
        /**
         * The key used to store the list of tracked Urls.
         */
        private const val TRACKED_URLS_KEY = "TRACKED_URLS_KEY2"

        /**
         * Duration until a tracked timestampedUrl is invalidated.
         */
        private val URL_TRACKING_DURATION = TimeUnit.DAYS.toSeconds(30)
    }
}
