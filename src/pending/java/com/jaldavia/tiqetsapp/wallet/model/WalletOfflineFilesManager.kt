package com.jaldavia.tiqetsapp.wallet.model

import android.content.Context
import com.jaldavia.tiqetsapp.base.logDebug
import com.jaldavia.tiqetsapp.base.logError
import com.jaldavia.tiqetsapp.util.extension.getFilesDir
import com.jaldavia.tiqetsapp.util.network.FileDownloader
import java.io.File
import java.io.IOException

/**
 * Manages getting and updating files which can be accessed offline. Files are downloaded and
 * stored in files dir and are stored using a map-like interface. Files are only downloaded if
 * they haven't been already, and unused keys are deleted. [generateFileName] maps each url
 * to the name of its file.
 */
class WalletOfflineFilesManager(
        private val context: Context,
        private val typeFolder: String,
        private val fileDownloader: FileDownloader,
        private val generateFileName: (key: String) -> String,
) {

    /**
     * One temp file per type folder, kept in the cache dir, so a partial download never appears
     * under a final name in the files dir.
     */
    private val tempFileName = "$typeFolder.incomplete"

    /** Retrieve [File] if present, null if file is missing */
    fun getFile(url: String) = File(getDir(), generateFileName(url)).takeIf(File::exists)

    /**
     * Keeps files downloaded from [urls], check [abort] propagate cancellation,
     * and use [onError] to propagate which urls failed downloading
     */
    fun update(urls: List<String>, abort: () -> Boolean, onError: ((String) -> Unit)? = null): Boolean {
        logDebug(this, "$typeFolder: Updating ${urls.size} urls...")
        val dir = getDir()
        val tempFile = File(context.cacheDir, tempFileName)
        // Download files
        var isUpdateSuccessful = true // Optimistic about update result
        val filenames = mutableSetOf<String>()
        urls.forEach { key ->
            val filename = generateFileName(key)
            filenames.add(filename)
            val file = File(dir, filename)
            // Existing files are never downloaded again, so a file changed on the server keeps its
            // old copy until its generated name changes.
            if (!file.exists()) if (!download(key, file, tempFile)) {
                onError?.invoke(key)
                isUpdateSuccessful = false
            }
            // An abort returns true, so the caller reports success and the worker does not
            // schedule a retry for a cancelled run.
            if (abort()) return true
        }
        // Delete old files - current filenames will determine the ones to delete
        val currentFiles = dir.listFiles()
        // listFiles returns null when the dir is missing or unreadable; cleanup is then skipped.
        currentFiles?.forEach { file ->
            if (!filenames.contains(file.name)) {
                val isDeleted = delete(file)
                if (!isDeleted) isUpdateSuccessful = false
            }
            if (abort()) return true
        }
        logDebug(this, "$typeFolder: Update done, success: $isUpdateSuccessful")
        return isUpdateSuccessful
    }

    fun deleteFilesDir() {
        getDir().deleteRecursively()
    }

    private fun getDir(): File = context.getFilesDir(typeFolder)


    private fun download(key: String, file: File, tempFile: File): Boolean {
        logDebug(this, "$typeFolder: Downloading: $key, ${file.name}")
        try {
            fileDownloader.download(key, file, tempFile)
            return true
        } catch (e: IOException) {
            logError(this, "$typeFolder: Error downloading $key", e)
            return false
        }
    }

    private fun delete(file: File): Boolean {
        logDebug(this, "$typeFolder: Deleting: ${file.name}")
        val isDeleted = file.delete()
        if (!isDeleted) logError(this, "$typeFolder: Error deleting file: $file")
        return isDeleted
    }

}
