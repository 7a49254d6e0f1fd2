/*
 * Synchronized map from URL to in-memory download state, wiped on each bulk update.
 */
package com.jaldavia.tiqetsapp.trips.pdf

class PdfUrlStates {

  private val urlStates = mutableMapOf<String, PdfUrlState>()

  @Synchronized
  fun setDownloading(urls: List<String>) {
    urlStates.clear()
    urls.forEach { urlStates[it] = PdfUrlState.DOWNLOADING }
  }

  @Synchronized
  fun setManuallyDownloading(url: String): Boolean {
    // put returns the previous value, so this is true unless the URL was already DOWNLOADING.
    return urlStates.put(url, PdfUrlState.DOWNLOADING) != PdfUrlState.DOWNLOADING
  }

  @Synchronized
  fun clear(failedUrls: List<String>) {
    urlStates.clear()
    failedUrls.forEach { urlStates[it] = PdfUrlState.ERROR }
  }

  @Synchronized
  fun getState(url: String) = urlStates[url]
}
