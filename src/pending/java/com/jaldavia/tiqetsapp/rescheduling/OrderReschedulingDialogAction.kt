/*
 * The choices a rescheduling dialog hands back through ReactiveSimpleDialog.
 */
package com.jaldavia.tiqetsapp.rescheduling

enum class OrderReschedulingDialogAction {
    DISMISS,
    FETCH,
    RESCHEDULE,
    CLOSE_SCREEN
}
