/*
 * Builds SimpleDialogData for recurring informational dialogs, filling title and message from
 * string resources through the given context. The generic builders accept a defaultAction of any
 * type chosen by the caller. The non-generic ones fix that action to SimpleDialogAction.DISMISS.
 */
package com.jaldavia.tiqetsapp.base

import android.content.Context
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.view.SimpleDialogAction
import com.jaldavia.tiqetsapp.base.view.SimpleDialogData

object CommonDialogs {

    fun <T> createBookingFeeInfoDialog(context: Context, defaultAction: T) = SimpleDialogData(
        title = context.getString(R.string.checkout_booking_fee),
        message = context.getString(R.string.booking_fee_explanation),
        defaultAction = defaultAction
    )

    fun createFilterNoResultsDialog(context: Context) = SimpleDialogData(
        title = context.getString(R.string.nearby_products_no_results_title),
        message = context.getString(R.string.filter_no_result_message),
        defaultAction = SimpleDialogAction.DISMISS
    )

    fun <T> createInPreparationDialog(context: Context, defaultAction: T) = SimpleDialogData(
        title = context.getString(R.string.in_preparation_ticket_alert_title),
        message = context.getString(R.string.checkout_tickets_pending_description),
        defaultAction = defaultAction
    )

    /**
     * Same title and message as the generic builder above, with DISMISS as the action.
     */
    fun createInPreparationDialog(context: Context) = createInPreparationDialog(
        context, SimpleDialogAction.DISMISS
    )
}
