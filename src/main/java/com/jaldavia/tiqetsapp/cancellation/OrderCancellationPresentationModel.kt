/*
 * Immutable snapshot of what the order cancellation screen shows: loading and content flags,
 * optional texts, selectable reasons, button enablement, an optional error dialog and a cancelling
 * flag.
 */
package com.jaldavia.tiqetsapp.cancellation

import com.jaldavia.tiqetsapp.base.view.SimpleDialogData

data class OrderCancellationPresentationModel(
    val showReasonsLoading: Boolean,
    val showContent: Boolean,
    val deadlineMessage: String?,
    val reasonsHeader: String?,
    val selectableReasons: List<SelectableCancellationReason>,
    val refundMessage: String?,
    val cancelButtonEnabled: Boolean,
    val errorDialog: SimpleDialogData<OrderCancellationDialogAction>?,
    val showCancellingDialog: Boolean
)
