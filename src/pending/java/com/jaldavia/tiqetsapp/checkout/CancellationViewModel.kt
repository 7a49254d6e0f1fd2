/*
 * Display state for the cancellation option: deadline text, an optional percentage and the
 * checkbox state.
 */
package com.jaldavia.tiqetsapp.checkout

data class CancellationViewModel(
        val deadline: String,
        val percentage: String?,
        val isCheckboxChecked: Boolean
)
