/*
 * Immutable snapshot the presenter renders: timeslot rows plus save-button state.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

data class AddonProductTimeslotPickerPresentationModel(
	val timeslots: List<TimeslotViewModel>,
	val saveButtonEnabled: Boolean,
)
