/*
 * Thin wrapper that enqueues the unique PDF worker with the injected network constraint.
 */
package com.jaldavia.tiqetsapp.trips.pdf

import android.content.Context
import androidx.work.NetworkType

class PdfTicketsRepositoryScheduler(
    private val context: Context,
    private val networkType: NetworkType
) {

  fun scheduleUpdate() {
    PdfTicketsRepositoryWorker.scheduleDownload(context, networkType)
  }
}
