package com.jaldavia.tiqetsapp.checkout.util

import com.jaldavia.tiqetsapp.checkout.bookingdetails.TimeslotViewModel

/**
 * What a timeslot picker shows: optional must-know and timeslot texts, the slots, and a spinner
 * while they load.
 */
data class TimeslotPickerPresentationModel(
    val mustKnowInfo: String?,
    val timeslotsInfo: String?,
    val timeslots: List<TimeslotViewModel>,
    val showLoading: Boolean,
)
