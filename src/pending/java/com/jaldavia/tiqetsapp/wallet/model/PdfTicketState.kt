package com.jaldavia.tiqetsapp.wallet.model

import java.io.File

/**
 * Encapsulation of pdf ticket state in app. A pdf can be:
 * - Downloaded: accessible locally as a file
 * - NotDownloaded: not present locally as a file.
 * - Downloading: downloading from a url, is "In Progress".
 * - Error: download attempt from a url resulted in an error.
 */
sealed class PdfTicketState {
    /**
     * Only this state carries data: the local file to open.
     */
    data class Downloaded(val file: File) : PdfTicketState()
    object NotDownloaded : PdfTicketState()
    object Downloading : PdfTicketState()
    /**
     * Download failed; it stays so until the next update run clears or renews it.
     */
    object Error : PdfTicketState()
}
