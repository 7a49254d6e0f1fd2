package com.jaldavia.tiqetsapp.checkout.bookingdetails

/**
 * Operations the presenter calls to render, message the user and dismiss the picker.
 */
interface AddonProductTimeslotPickerView {
	fun close()
	fun showSnackbar(message: String)
	fun onPresentationModel(presentationModel: AddonProductTimeslotPickerPresentationModel)
}
