/*
 * Holds one immutable snapshot of the rescheduling screen's visible state, for the view to render.
 */
package com.jaldavia.tiqetsapp.rescheduling

import com.jaldavia.tiqetsapp.base.view.DatePickerItem
import com.jaldavia.tiqetsapp.base.view.SimpleDialogData
import com.jaldavia.tiqetsapp.checkout.view.widget.TimeslotViewModel

/**
 * Title and dialog may be null, and data class equality compares two states field by field.
 */
data class OrderReschedulingPresentationModel(
    val showLoading: Boolean,
    val showReschedulingDialog: Boolean,
    val title: String?,
    val dates: List<DatePickerItem>,
    val timeslots: List<TimeslotViewModel>,
    val isButtonEnabled: Boolean,
    val dialog: SimpleDialogData<OrderReschedulingDialogAction>?,
)
