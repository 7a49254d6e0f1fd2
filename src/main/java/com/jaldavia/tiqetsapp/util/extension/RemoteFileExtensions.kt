/*
 * Shows or saves remote files. A viewing intent is tried first, and when no app can take it, the
 * URL goes to the system DownloadManager with a completion notification. Storage failures while
 * queuing are logged to Crashlytics and shown in a snackbar.
 */
package com.jaldavia.tiqetsapp.util.extension

import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger

/**
 * Opens the file at [url] in an app that can show it; with no such app it is downloaded instead.
 */
fun Activity.openOrDownloadRemoteFile(coordinatorLayout: View, crashlyticsLogger: CrashlyticsLogger, url: String) {
    try {
        // ACTION_VIEW is sent on the bare URL, so which app opens depends on the URL scheme and on
        // the installed apps.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        downloadFile(this, coordinatorLayout, crashlyticsLogger, url, Environment.DIRECTORY_DOWNLOADS)
    }
}

/**
 * Hands [downloadUrl] to the system download manager, which saves it in the public [folderType]
 * folder and notifies when done; a download that can't be started is reported on [viewForSnackBar].
 */
fun downloadFile(
    activity: Activity,
    viewForSnackBar: View,
    crashlyticsLogger: CrashlyticsLogger,
    downloadUrl: String,
    folderType: String,
) {
    val uri = Uri.parse(downloadUrl)
    val request = DownloadManager.Request(uri)
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
    try {
        // The last path segment names the file, so …/docs/ticket.pdf is saved as ticket.pdf; a URL
        // with no path uses "download".
        request.setDestinationInExternalPublicDir(folderType, uri.lastPathSegment ?: "download")
        activity.getSystemService(DownloadManager::class.java).enqueue(request)
    } catch (e: IllegalStateException) {
        crashlyticsLogger.logException(e)
        Snackbar.make(viewForSnackBar, R.string.device_storage_error, Snackbar.LENGTH_LONG).show()
    }
}
