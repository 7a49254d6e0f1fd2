/*
 * Pairs one cancellation Reason with a flag marking whether it is selected.
 */
package com.jaldavia.tiqetsapp.cancellation

data class SelectableCancellationReason(
    val reason: OrderCancellationScreenResponse.Reason,
    val isSelected: Boolean,
)
