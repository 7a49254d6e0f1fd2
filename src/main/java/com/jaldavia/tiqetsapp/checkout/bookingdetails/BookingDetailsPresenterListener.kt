/*
 * Adds snackbar show and hide calls to the variant quantity error callbacks.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

interface BookingDetailsPresenterListener : VariantQuantityErrorListener {

    fun showSnackbar(message: String)

    fun hideSnackbar()
}
