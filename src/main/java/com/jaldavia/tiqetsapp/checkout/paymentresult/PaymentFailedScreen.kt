/*
 * Holds the title string resource and two display flags for a failed payment.
 */
package com.jaldavia.tiqetsapp.checkout.paymentresult

import androidx.annotation.StringRes

data class PaymentFailedScreen(
    @get:StringRes val title: Int,
    val showPaymentPendingMessage: Boolean,
    val showRetryButtons: Boolean,
)
