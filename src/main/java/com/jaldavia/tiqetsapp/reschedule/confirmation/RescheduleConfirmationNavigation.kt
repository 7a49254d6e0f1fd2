/*
 * Closes the confirmation screen by passing the reschedule result to the activity's finish.
 */
package com.jaldavia.tiqetsapp.reschedule.confirmation

class RescheduleConfirmationNavigation(
    private val activity: RescheduleConfirmationActivity,
) {
    fun closeScreen(result: RescheduleOrderRepository.Result) {
        activity.finish(result)
    }
}
