/*
 * Holds the screen state for a payment result: a back button flag, a loading flag, an optional
 * failure screen and optional modules.
 */
package com.jaldavia.tiqetsapp.checkout

import com.jaldavia.tiqetsapp.uimodules.UIModule

data class PaymentResultPresentationModel(
    val showBackButton: Boolean,
    val showLoading: Boolean,
    val paymentFailedScreen: PaymentFailedScreen?,
    val modules: List<UIModule>?
)
