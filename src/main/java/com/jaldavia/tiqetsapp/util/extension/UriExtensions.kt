/*
 * Reads a video's duration in milliseconds from a URI, first through MediaMetadataRetriever and
 * then, if that gives zero, through a MediaStore query. Each reader catches every Throwable, logs
 * it and returns 0. Zero is therefore the shared "unknown" value, and neither reader throws into
 * getVideoDuration.
 */
package com.jaldavia.tiqetsapp.util.extension

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore

import com.jaldavia.tiqetsapp.common.base.logDebug
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger

private fun Uri.getMediaStoreVideoDuration(context: Context): Long {
    try {

        return MediaStore.Video
            .query(context.contentResolver, this, arrayOf(MediaStore.Video.VideoColumns.DURATION))
            ?.use { cursor ->
                cursor.moveToFirst()
                val index = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION)
                // A missing DURATION column fails here, and an empty cursor makes getLong throw.
                // The catch below turns both into 0.
                require(index >= 0)
                cursor.getLong(index)
            } ?: 0
    } catch (ignored: Throwable) {
        logError("Error getting video duration for $this", ignored)
    }
    return 0
}

private fun Uri.getMetadataVideoDuration(context: Context): Long {
    try {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        return try {
            mediaMetadataRetriever.setDataSource(context, this)
            val durationString = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // A non-numeric value makes toLong throw, which ends as 0. The finally block releases
            // the retriever even when setDataSource or parsing fails.
            durationString?.toLong() ?: 0
        } finally {
            mediaMetadataRetriever.release()
        }
    } catch (ignored: Throwable) {
        logError("Error getting video duration for $this", ignored)
    }
    return 0
}

fun Uri.getVideoDuration(context: Context, crashlyticsLogger: CrashlyticsLogger): Long {
    val duration = getMetadataVideoDuration(context)
    if (duration > 0) {
        logDebug("Got duration $duration for $this")
        return duration
    }

    val fallbackDuration = getMediaStoreVideoDuration(context)
    if (fallbackDuration > 0) {
        // Reaching this point means the metadata read gave 0, so the mismatch is reported as a
        // non-fatal exception while the media store value is still returned.
        crashlyticsLogger.logException(IllegalStateException("Could not read video duration from metadata, but could from media store"))
        logDebug("Got fallback duration $fallbackDuration for $this")
        return fallbackDuration
    }

    logDebug("Could not get duration for $this")
    return 0
}
