/*
 * The interface through which PdfTicketsRepository requests a background PDF update.
 */
package com.jaldavia.tiqetsapp.wallet.model

interface PdfTicketsUpdateScheduler {
    fun scheduleUpdate()
}
