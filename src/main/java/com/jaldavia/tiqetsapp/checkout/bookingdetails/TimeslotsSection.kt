/*
 * A timeslot list with an optional title and message for one section.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

data class TimeslotsSection(
    val title: String?,
    val message: String?,
    val timeslots: List<TimeslotViewModel>
)
