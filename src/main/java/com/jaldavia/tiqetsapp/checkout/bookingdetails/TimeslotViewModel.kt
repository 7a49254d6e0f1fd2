/*
 * One timeslot cell's state; its equality lets the grid skip unchanged lists.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

data class TimeslotViewModel(
    val id: String,
    val title: String,
    val isEnabled: Boolean,
    val isSelected: Boolean
)
