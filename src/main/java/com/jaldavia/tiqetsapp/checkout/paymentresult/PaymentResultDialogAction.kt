/*
 * Two actions, dismiss and retry, for the payment-result dialog.
 */
package com.jaldavia.tiqetsapp.checkout.paymentresult

enum class PaymentResultDialogAction {
    DISMISS,
    RETRY,
}
