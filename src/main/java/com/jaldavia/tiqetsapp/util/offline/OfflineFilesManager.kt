package com.jaldavia.tiqetsapp.util.offline

import android.content.Context

import com.jaldavia.tiqetsapp.common.base.logDebug
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.util.extension.getFilesDir
import com.jaldavia.tiqetsapp.util.network.FileDownloader

import java.io.File
import java.io.IOException

/**
 * Offline files manager.
 * This class is NOT thread safe and assumes it will be called from one thread only.
 * Downloads all files from list of URLs to the `filesDir/typeFolder` directory.
 * When done it deletes files from directory that do not exist in the URL list.
 */
class OfflineFilesManager(
    private val context: Context,
    private val typeFolder: String,
    private val fileDownloader: FileDownloader,
    private val crashlyticsLogger: CrashlyticsLogger,
    private val generateFileName: (String) -> String,
) {
    /**
     * The fixed name means all downloads for this folder reuse one temp file in the cache dir,
     * which is why concurrent calls are not allowed.
     */
    private val tempFileName: String = "$typeFolder.incomplete"

    private fun delete(file: File): Boolean {
        logDebug("$typeFolder: Deleting: ${file.name}")
        val success = file.delete()
        if (!success) {
            logError("$typeFolder: Error deleting file: $file")
        }
        return success
    }

    /**
     * An IOException is expected network failure and is only logged; any other exception is also
     * reported to Crashlytics. Either way false is returned instead of throwing.
     */
    private fun download(url: String, file: File, destinationFile: File): Boolean {
        logDebug("$typeFolder: Downloading: $url, ${file.name}")
        return try {
            fileDownloader.download(url, file, destinationFile)
            true
        } catch (cause: IOException) {
            logError("$typeFolder: Error downloading $url", cause)
            false
        } catch (cause: Exception) {
            logError("$typeFolder: Error downloading $url", cause)
            crashlyticsLogger.logException(cause)
            false
        }
    }

    private val dir: File
        get() = context.getFilesDir(typeFolder)

    fun deleteFilesDir() {
        dir.deleteRecursively()
    }

    /**
     * The URL must map to the same name as during update, so generateFileName must be
     * deterministic.
     */
    fun getFile(url: String): File? {
        val fileName = generateFileName(url)
        val file = File(dir, fileName)
        return if (!file.exists()) {
            null
        } else {
            file
        }
    }

    /**
     * Update a directory of files in the `filesDir/typeFolder/` to match list of `urls`.
     * It cancels update if it is interrupted by the [abort] lambda.
     * Failed downloads are reported to the [onDownloadFailed] callback.
     *
     * @return true if update was successful or aborted, false otherwise
     */
    fun update(urls: List<String>, abort: () -> Boolean, onDownloadFailed: ((url: String) -> Unit)? = null): Boolean {
        // An abort is reported as success, so callers cannot tell it apart from a finished update.
        logDebug("$typeFolder: Updating ${urls.size} urls...")
        if (abort()) {
            return true
        }
        // Read once because the getter builds the directory from the context on every access.
        val dir = dir
        val tempFile = File(context.cacheDir, tempFileName)
        var success = true
        // Names are collected even for failed downloads, so a failed URL never causes deletion of
        // an older copy.
        val urlFileNames: MutableSet<String> = LinkedHashSet()
        for (url in urls) {
            val fileName = generateFileName(url)
            urlFileNames.add(fileName)
            val file = File(dir, fileName)
            // Files already present are never downloaded again, even if the content behind the URL
            // changed.
            if (!file.exists() && !download(url, file, tempFile)) {
                onDownloadFailed?.invoke(url)
                success = false
            }
            if (abort()) {
                return true
            }
        }
        // make sure folder contains only specified files
        val files = dir.listFiles()
        // When listing fails, stale files stay and the result still depends only on the downloads.
        if (files != null) { // listFiles may be null in the case of an I/O error
            for (file in files) {
                // Any entry not produced from the current list is removed; an empty list clears
                // the whole folder.
                if (!urlFileNames.contains(file.name)) {
                    if (!delete(file)) {
                        success = false
                    }
                }
                if (abort()) {
                    return true
                }
            }
        }
        logDebug("$typeFolder: Update done, success: $success")
        return success
    }
}
