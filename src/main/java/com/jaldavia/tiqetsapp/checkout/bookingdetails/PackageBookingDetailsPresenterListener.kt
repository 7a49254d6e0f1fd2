/*
 * The package booking details presenter uses this callback to have a snackbar message shown.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

interface PackageBookingDetailsPresenterListener {
    fun showSnackbar(message: String)
}
