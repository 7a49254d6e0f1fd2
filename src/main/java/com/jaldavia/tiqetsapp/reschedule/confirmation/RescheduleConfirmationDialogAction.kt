/*
 * Actions a confirmation-screen dialog reports to its listener, the presenter.
 */
package com.jaldavia.tiqetsapp.reschedule.confirmation

enum class RescheduleConfirmationDialogAction {
    DISMISS,
    RESCHEDULE,
}
