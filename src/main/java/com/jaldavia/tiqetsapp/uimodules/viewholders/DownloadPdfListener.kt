/*
 * Callback the PDF-download binder calls with the module's URL when its button is tapped.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

interface DownloadPdfListener {
    fun onPdfButtonClick(downloadUrl: String)
}
