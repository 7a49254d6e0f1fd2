package com.jaldavia.tiqetsapp.wallet.model

/**
 * Holds a state for a PDF ticket URL – either Downloading or Error.
 *
 * This has a more fine-grained information than [WalletOfflineFilesManager] about the
 * state of download for a PDF. Particularly, it provides visibility on PDFs
 * queued for download and on PDFs whose download failed.
 */
class PdfUrlStates {
    /**
     * Entries are keyed by URL; each holds at most one state.
     */
    private val urlStates: MutableMap<String, PdfUrlState> = LinkedHashMap()

    @Synchronized
    fun setDownloading(urls: List<String>) {
        // Starting a run wipes previous ERROR states, so earlier failures are retried.
        urlStates.clear()
        urls.forEach { url ->
            urlStates[url] = PdfUrlState.DOWNLOADING
        }
    }

    @Synchronized
    fun clear(failedUrls: List<String>) {
        // All DOWNLOADING marks are dropped; only failures remain.
        urlStates.clear()
        failedUrls.forEach { url ->
            urlStates[url] = PdfUrlState.ERROR
        }
    }

    @Synchronized
    fun setManuallyDownloading(url: String): Boolean {
        // Returns true only when the URL was not already DOWNLOADING, including when it was ERROR.
        return urlStates.put(url, PdfUrlState.DOWNLOADING) != PdfUrlState.DOWNLOADING
    }

    @Synchronized
    fun getState(url: String): PdfUrlState? {
        return urlStates[url]
    }
}
