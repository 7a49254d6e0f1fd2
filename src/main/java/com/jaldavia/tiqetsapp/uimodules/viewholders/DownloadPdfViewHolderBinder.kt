/*
 * Binds a PDF-ticket download module. The printing-required flag picks which of two info views
 * appears, and the module's PdfTicketState selects the info text, button label, enabled flag and
 * spinner visibility. Every state branch sets all four of those button fields, so a recycled view
 * never keeps settings from an earlier state. Each click passes module.url to the listener, and
 * the listener decides what a tap means in each state.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ModuleDownloadPdfBinding
import com.jaldavia.tiqetsapp.trips.pdf.PdfTicketState
import com.jaldavia.tiqetsapp.uimodules.mappers.DownloadPdfMapper
import com.jaldavia.tiqetsapp.uimodules.mappers.DownloadPdfMapper.Module
import com.jaldavia.tiqetsapp.util.extension.exhaustive
import com.jaldavia.tiqetsapp.util.extension.isVisibleSafely

/**
 * Binder for the module to download a PDF ticket.
 *
 * Its design depends on the [PdfTicketState] of the PDF ticket file.
 */
class DownloadPdfViewHolderBinder(
    private val listener: DownloadPdfListener,
) : BaseModuleViewHolderBinder<DownloadPdfMapper.Module, ModuleDownloadPdfBinding>(Module::class.java) {

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): ModuleDownloadPdfBinding =
        ModuleDownloadPdfBinding.inflate(layoutInflater, parent, false)

    override fun onBindView(
        binding: ModuleDownloadPdfBinding,
        module: Module,
        position: Int,
    ) {
        // Printing / digital info
        binding.ticketsMustBePrintedView.isVisible = module.wrapped.is_printing_required
        // The two views take opposite values of the same flag, so exactly one of them is visible.
        binding.digitalTicketsView.isVisible = !module.wrapped.is_printing_required

        // CTA button
        binding.downloadPdfButton.root.setOnClickListener { listener.onPdfButtonClick(module.url) }

        // Design depending on the PDF ticket state
        val pdfState: PdfTicketState = module.pdfTicketState
        // The when is used as an expression and passed to exhaustive(), so the compiler requires a
        // branch for each PdfTicketState subtype; a new subtype has to be handled here.
        when (pdfState) {
            is PdfTicketState.NotDownloaded -> {
                binding.pdfInfoView.setText(R.string.pdf_download_text)
                binding.downloadPdfButton.root.isEnabled = true
                binding.downloadPdfButton.title.setText(R.string.download_pdf_btn)
                binding.downloadPdfButton.loading.isVisibleSafely = false
            }
            is PdfTicketState.Downloading -> {
                binding.pdfInfoView.setText(R.string.pdf_download_text)
                // A disabled view does not dispatch its click listener, so no onPdfButtonClick
                // call happens while the state is Downloading.
                binding.downloadPdfButton.root.isEnabled = false
                binding.downloadPdfButton.title.setText(R.string.download_pdf_btn_downloading)
                binding.downloadPdfButton.loading.isVisibleSafely = true
            }
            is PdfTicketState.Error -> {
                binding.pdfInfoView.setText(R.string.pdf_error_text)
                binding.downloadPdfButton.root.isEnabled = true
                // In the error state the button stays enabled and shows the retry label; a tap
                // sends the same URL to the listener again.
                binding.downloadPdfButton.title.setText(R.string.snackbar_retry_action)
                binding.downloadPdfButton.loading.isVisibleSafely = false
            }
            is PdfTicketState.Downloaded -> {
                binding.pdfInfoView.setText(R.string.pdf_available_offline)
                binding.downloadPdfButton.root.isEnabled = true
                // Once the file is downloaded, the same button gets the view label; the listener
                // still receives only the URL.
                binding.downloadPdfButton.title.setText(R.string.view_pdf_btn)
                binding.downloadPdfButton.loading.isVisibleSafely = false
            }
        }.exhaustive()
    }
}
