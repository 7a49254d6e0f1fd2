/*
 * Implements the scheduler by building constraints with the network requirement and handing them
 * to PdfTicketsUpdateWorker.scheduleDownload.
 */
package com.jaldavia.tiqetsapp.wallet.model

import android.content.Context

import u1.b_2

class PdfTicketsUpdateSchedulerImpl(private val context: Context) : PdfTicketsUpdateScheduler {
    override fun scheduleUpdate() {
        val builder = b_2.a_2()
        // Only run when a network connection is available
        builder.a = androidx.work.c_2.CONNECTED
        val constraints = b_2(builder)
        PdfTicketsUpdateWorker.scheduleDownload(context, constraints)
    }
}
