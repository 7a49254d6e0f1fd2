/*
 * Payment screen state: a loading flag and an optional dialog of payment actions.
 */
package com.jaldavia.tiqetsapp.checkout.payment

import com.jaldavia.tiqetsapp.base.view.SimpleDialogData

data class PaymentPresentationModel(
    val showLoading: Boolean,
    val dialog: SimpleDialogData<PaymentDialogAction>?,
)
