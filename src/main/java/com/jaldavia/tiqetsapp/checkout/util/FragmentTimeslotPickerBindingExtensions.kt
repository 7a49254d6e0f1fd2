/*
 * Pushes a TimeslotPickerPresentationModel onto the timeslot picker views, hiding the must-know
 * and timeslot info views whenever their values are null and showing the spinner while loading.
 */
package com.jaldavia.tiqetsapp.checkout.util

import androidx.core.view.isVisible

import com.jaldavia.tiqetsapp.databinding.FragmentTimeslotPickerBinding
import com.jaldavia.tiqetsapp.util.extension.setStyledText

fun FragmentTimeslotPickerBinding.bind(presentationModel: TimeslotPickerPresentationModel) {
    mustKnowInfoContainer.isVisible = presentationModel.mustKnowInfo != null
    mustKnowInfo.setStyledText(presentationModel.mustKnowInfo)
    timeslotsInfo.isVisible = presentationModel.timeslotsInfo != null
    timeslotsInfo.text = presentationModel.timeslotsInfo
    timeslots.timeslots = presentationModel.timeslots
    loadingSpinner.isVisible = presentationModel.showLoading
}
