/*
 * Ticket PDF status: downloading, failed, not downloaded, or downloaded to a file.
 */
package com.jaldavia.tiqetsapp.trips.pdf

import java.io.File

sealed class PdfTicketState {
  object Downloading : PdfTicketState()
  object Error : PdfTicketState()
  object NotDownloaded : PdfTicketState()
  data class Downloaded(val file: File) : PdfTicketState()
}
