package com.jaldavia.tiqetsapp.trips

/**
 * Shares a link under the ticket title, or shows a snackbar.
 */
interface ShareTicketHandler {
    fun shareUrl(title: String, url: String)
    fun showSnackbar(message: String)
}
