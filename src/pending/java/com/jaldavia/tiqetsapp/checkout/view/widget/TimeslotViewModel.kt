/*
 * One timeslot cell's id, label and its enabled and selected flags.
 */
package com.jaldavia.tiqetsapp.checkout.view.widget

data class TimeslotViewModel(
    val id: String,
    val title: String,
    val isEnabled: Boolean,
    val isSelected: Boolean,
)
