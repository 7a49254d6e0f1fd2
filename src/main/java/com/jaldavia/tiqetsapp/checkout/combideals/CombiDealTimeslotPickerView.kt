/*
 * Receives timeslot picker presentation models from its presenter and offers close and snackbar
 * commands.
 */
package com.jaldavia.tiqetsapp.checkout.combideals

import com.jaldavia.tiqetsapp.checkout.util.TimeslotPickerPresentationModel

interface CombiDealTimeslotPickerView {

    fun onPresentationModel(presentationModel: TimeslotPickerPresentationModel)

    fun close()

    fun showSnackbar(message: String)
}
