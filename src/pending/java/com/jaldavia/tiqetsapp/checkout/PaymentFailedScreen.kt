/*
 * Holds a failed-payment screen's title string resource and flags that show its pending message
 * and retry buttons.
 */
package com.jaldavia.tiqetsapp.checkout

import androidx.annotation.StringRes

data class PaymentFailedScreen(
    @StringRes val title: Int,
    val showPaymentPendingMessage: Boolean,
    val showRetryButtons: Boolean,
)
