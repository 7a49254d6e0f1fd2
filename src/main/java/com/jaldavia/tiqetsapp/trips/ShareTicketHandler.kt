package com.jaldavia.tiqetsapp.trips

/**
 * Sends a share link with its message, or shows a snackbar.
 */
interface ShareTicketHandler {
    fun shareUrl(url: String, message: String)
    fun showSnackbar(message: String)
}
