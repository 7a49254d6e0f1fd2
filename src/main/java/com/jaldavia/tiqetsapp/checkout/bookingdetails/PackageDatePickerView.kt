/*
 * Receives calendar presentation models from the date picker presenter, shows messages and closes
 * itself.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

interface PackageDatePickerView {
    fun onPresentationModel(packagePresentationModel: PackageDatePickerPresentationModel)

    fun showSnackbar(text: String)

    fun close()
}
