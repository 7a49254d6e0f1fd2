/*
 * Immutable snapshot sent to the date picker view: a calendar model plus optional instructions and
 * error texts.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import com.jaldavia.tiqetsapp.base.calendar.CalendarViewModel

data class PackageDatePickerPresentationModel(
    val instructions: String?,
    val calendar: CalendarViewModel,
    val error: String?,
)
