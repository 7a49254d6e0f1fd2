/*
 * Lists the actions that a dialog on the cancellation screen can report.
 */
package com.jaldavia.tiqetsapp.cancellation

enum class OrderCancellationDialogAction {
    RETRY_FETCH,
    RETRY_CANCELLATION,
    CLOSE_SCREEN,
    DISMISS_ERROR
}
