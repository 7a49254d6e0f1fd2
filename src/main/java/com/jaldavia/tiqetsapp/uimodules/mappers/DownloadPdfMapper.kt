/*
 * Builds a download-PDF module only when the order with orderId has a pdf_url and the PDF
 * repository returns a state for that URL. In every other case onMap returns null and no module is
 * produced. The trips repository's data is read at the moment onMap runs.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.UiModuleMapper
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.trips.TripsRepository
import com.jaldavia.tiqetsapp.trips.pdf.PdfTicketState
import com.jaldavia.tiqetsapp.trips.pdf.PdfTicketsRepository
import com.jaldavia.tiqetsapp.uimodules.DownloadPdf

class DownloadPdfMapper(
    private val orderId: String,
    private val tripsRepository: TripsRepository,
    private val pdfTicketsRepository: PdfTicketsRepository
) : UiModuleMapper<DownloadPdf>(DownloadPdf::class) {

    override fun onMap(module: DownloadPdf): Module? {
        // A missing order or a null pdf_url leaves url null, which skips the PDF state lookup.
        val url = tripsRepository.data.response.getOrder(orderId)?.pdf_url
        val pdfState = url?.let { pdfTicketsRepository.getPdfTicketState(it) }
        return if (url != null && pdfState != null) {
            Module(wrapped = module, url = url, pdfTicketState = pdfState)
        } else null
    }

    data class Module(
        val wrapped: DownloadPdf,
        val url: String,
        val pdfTicketState: PdfTicketState,
    ) : PresentableUiModule {
        override val viewedAnalyticsEvent: AnalyticsEvent? get() = null

        override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
            // Items match by URL alone, so a changed PDF state for the same URL keeps the same
            // item identity.
            return other is Module && url == other.url
        }
    }
}
