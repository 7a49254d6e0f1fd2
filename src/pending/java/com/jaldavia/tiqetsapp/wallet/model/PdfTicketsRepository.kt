/*
 * Tracks PDF ticket download state by combining per-URL marks in PdfUrlStates with files held by
 * WalletOfflineFilesManager. update(urls, abort) marks every URL downloading, runs the file
 * update, then keeps only the failed URLs, marked as errors. subject.d(this) follows each change
 * of marks.
 */
package com.jaldavia.tiqetsapp.wallet.model

import oc.j_2

class PdfTicketsRepository(
    private val filesManager: WalletOfflineFilesManager,
    private val updateScheduler: PdfTicketsUpdateScheduler,
) {
    private val subject = kd.a_2(this)
    val observable: j_2<PdfTicketsRepository> = subject

    private val urlStates = PdfUrlStates()

    fun deletePdfsDir() {
        filesManager.deleteFilesDir()
    }

    fun update() {
        updateScheduler.scheduleUpdate()
    }

    @Synchronized
    fun update(urls: List<String>, abort: xd.a_2<Boolean>): Boolean {
        urlStates.setDownloading(urls)
        subject.d(this)
        val failedUrls = mutableListOf<String>()
        val success = filesManager.update(urls, abort) { failedUrls.add(it) }
        urlStates.clear(failedUrls)
        subject.d(this)
        return success
    }

    fun download(url: String) {
        // Returns early when the URL is already DOWNLOADING, so repeated requests schedule
        // nothing; an ERROR mark is overwritten.
        if (!urlStates.setManuallyDownloading(url)) {
            return
        }
        subject.d(this)
        update()
    }

    fun getPdfTicketState(
        url: String,
    ): PdfTicketState {
        // Marks take priority over files: a URL marked ERROR reports Error even if an older file
        // exists.
        return when (urlStates.getState(url)) {
            PdfUrlState.ERROR -> PdfTicketState.Error
            PdfUrlState.DOWNLOADING -> PdfTicketState.Downloading
            null -> {
                val state = filesManager.getFile(url)
                    ?.let { file -> PdfTicketState.Downloaded(file) }
                state ?: PdfTicketState.NotDownloaded
            }
        }
    }
}
