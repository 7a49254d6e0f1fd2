/*
 * Builds the SimpleDialogData shown when a reschedule attempt fails, one factory per failure case.
 * Each factory picks an illustration and reads its title, message and button labels from Android
 * string resources through the injected Context. The caller passes enum values that the dialog
 * carries as its actions. Every factory sets defaultAction, and only the network and generic error
 * dialogs also set positiveAction. The one message that mentions a visit date is formatted through
 * LocaleHelper.
 */
package com.jaldavia.tiqetsapp.reschedule

import android.content.Context
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.view.SimpleDialogData
import com.jaldavia.tiqetsapp.util.LocaleHelper
import kotlinx.datetime.LocalDate

class RescheduleDialogsHelper(
    private val context: Context,
    private val localeHelper: LocaleHelper
) {

    /**
     * Takes a single action and passes no button labels, so the dialog relies on whatever defaults
     * SimpleDialogData has for them.
     */
    fun <T : Enum<*>> createNoAvailabilityDialog(action: T) = SimpleDialogData(
        drawableId = R.drawable.illustration_time_error,
        title = context.getString(R.string.reschedule_no_availability_title),
        message = context.getString(R.string.reschedule_no_availability_message),
        defaultAction = action
    )

    /**
     * retryAction becomes positiveAction, next to the "try again" label. cancelAction becomes
     * defaultAction, and no separate negativeAction is given for the dismiss label.
     */
    fun <T : Enum<*>> createNetworkErrorDialog(retryAction: T, cancelAction: T) = SimpleDialogData(
        drawableId = R.drawable.illustration_no_network,
        title = context.getString(R.string.error_dialog_title_network),
        message = context.getString(R.string.reschedule_network_error),
        positiveButtonText = context.getString(R.string.try_again),
        negativeButtonText = context.getString(R.string.dismiss_button),
        positiveAction = retryAction,
        defaultAction = cancelAction
    )

    /**
     * The message resource takes one format argument: the date and optional timeslot rendered by
     * localeHelper.formatVisitDate. The "make another selection" label is set, but only
     * defaultAction carries an action.
     */
    fun <T : Enum<*>> createNotAvailableAnymoreDialog(action: T, date: LocalDate, timeslot: String?) =
        SimpleDialogData(
            drawableId = R.drawable.illustration_time_warning,
            title = context.getString(R.string.reschedule_not_available_anymore_title),
            message = context.getString(
                R.string.reschedule_not_available_anymore_message,
                localeHelper.formatVisitDate(date, timeslot)
            ),
            positiveButtonText = context.getString(R.string.make_another_selection),
            defaultAction = action
        )

    fun <T : Enum<*>> createDeadlineExpiredDialog(action: T) = SimpleDialogData(
        drawableId = R.drawable.illustration_time_error,
        title = context.getString(R.string.reschedule_deadline_expired_title),
        message = context.getString(R.string.reschedule_deadline_expired_message),
        defaultAction = action
    )

    fun <T : Enum<*>> createAlreadyRescheduledDialog(action: T) = SimpleDialogData(
        drawableId = R.drawable.illustration_time_warning,
        title = context.getString(R.string.already_rescheduled_title),
        message = context.getString(R.string.already_rescheduled_message),
        defaultAction = action
    )


    /**
     * A non-null message replaces the resource message. When message is null, which is the
     * default, the generic resource text is used.
     */
    fun <T : Enum<*>> createGenericErrorDialog(retryAction: T, cancelAction: T, message: String? = null) =
        SimpleDialogData(
            drawableId = R.drawable.illustration_time_error,
            title = context.getString(R.string.generic_reschedule_error_title),
            message = message ?: context.getString(R.string.generic_reschedule_error_message),
            positiveButtonText = context.getString(R.string.try_again),
            negativeButtonText = context.getString(R.string.dismiss_button),
            positiveAction = retryAction,
            defaultAction = cancelAction
        )
}
