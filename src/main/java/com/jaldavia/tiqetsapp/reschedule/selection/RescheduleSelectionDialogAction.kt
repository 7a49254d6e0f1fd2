/*
 * Actions a selection dialog can carry, as SimpleDialogData's type argument.
 */
package com.jaldavia.tiqetsapp.reschedule.selection

enum class RescheduleSelectionDialogAction {
    FETCH, CLEAR_RESULT, CLOSE_SCREEN,
}
