/*
 * Immutable snapshot of what the reschedule selection screen renders, handed whole to
 * RescheduleSelectionView.onPresentationModel.
 */
package com.jaldavia.tiqetsapp.reschedule.selection

import com.jaldavia.tiqetsapp.base.view.DatePickerItem
import com.jaldavia.tiqetsapp.base.view.SimpleDialogData
import com.jaldavia.tiqetsapp.checkout.bookingdetails.TimeslotViewModel
import com.jaldavia.tiqetsapp.reschedule.RescheduleAvailabilityResponse

/**
 * Exhibitions are split into firstExhibition and moreExhibitions, with showExhibitions and
 * showMoreExhibitions as separate visibility flags; dialog, when set, is typed by
 * RescheduleSelectionDialogAction.
 */
data class RescheduleSelectionPresentationModel(
    val showLoading: Boolean,
    val title: String?,
    val currentDateTime: String?,
    // Exhibition data
    val exhibitionsTitle: String?,
    val showExhibitions: Boolean,
    val firstExhibition: RescheduleAvailabilityResponse.TemporaryEvent?,
    val moreExhibitions: List<RescheduleAvailabilityResponse.TemporaryEvent>,
    val showMoreExhibitions: Boolean,
    val moreExhibitionsButtonText: String?,
    val dates: List<DatePickerItem>,
    // Opening hours
    val showOpeningHours: Boolean,
    val openingHoursTitle: String?,
    val openingHours: List<String>,
    val timeslots: List<TimeslotViewModel>,
    val isButtonEnabled: Boolean,
    // Dialog
    val dialog: SimpleDialogData<RescheduleSelectionDialogAction>?,
)
