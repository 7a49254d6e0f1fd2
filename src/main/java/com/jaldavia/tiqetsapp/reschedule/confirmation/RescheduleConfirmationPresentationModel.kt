/*
 * Snapshot of the confirmation screen's state; the activity copies each field to its views and
 * dialogs on every update.
 */
package com.jaldavia.tiqetsapp.reschedule.confirmation

import com.jaldavia.tiqetsapp.base.view.SimpleDialogData

data class RescheduleConfirmationPresentationModel(
    val currentDateTime: String?,
    val newDateTime: String?,
    val showReschedulingDialog: Boolean,
    val dialog: SimpleDialogData<RescheduleConfirmationDialogAction>?,
    val isButtonEnabled: Boolean,
)
