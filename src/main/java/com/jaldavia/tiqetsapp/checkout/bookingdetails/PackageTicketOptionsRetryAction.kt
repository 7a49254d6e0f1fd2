/*
 * Tells the presenter which failed load to retry from the error snackbar.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

enum class PackageTicketOptionsRetryAction {
    AVAILABILITY,
    TICKET_OPTIONS,
}
