package com.jaldavia.tiqetsapp.checkout.bookingdetails

import com.jaldavia.tiqetsapp.checkout.util.TimeslotPickerPresentationModel

interface PackageTimeslotPickerView {
    /** Closes the picker dialog. */
    fun close()

    /**
     * Shows a transient message inside the picker.
     */
    fun showSnackbar(message: String)

    /** Updates view to given presentation model. */
    fun onPresentationModel(presentationModel: TimeslotPickerPresentationModel)
}
