/*
 * Immutable state for the payment result screen: back button and loading flags, an optional
 * failure screen, optional UI modules and an optional dialog.
 */
package com.jaldavia.tiqetsapp.checkout.paymentresult

import com.jaldavia.tiqetsapp.base.view.SimpleDialogData
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule

data class PaymentResultPresentationModel(
    val showBackButton: Boolean,
    val showLoading: Boolean,
    val paymentFailedScreen: PaymentFailedScreen?,
    val modules: List<PresentableUiModule>?,
    val dialog: SimpleDialogData<PaymentResultDialogAction>?,
)
