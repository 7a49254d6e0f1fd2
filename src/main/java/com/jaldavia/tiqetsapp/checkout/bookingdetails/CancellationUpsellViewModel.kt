/*
 * Display values for the cancellation upsell row and its checkbox.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

data class CancellationUpsellViewModel(
    val deadline: String,
    val percentage: String?,
    val isCheckboxChecked: Boolean,
)
