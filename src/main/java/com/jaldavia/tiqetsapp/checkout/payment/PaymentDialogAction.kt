/*
 * Actions a payment dialog can report: close, or retry booking or fetching payment methods.
 */
package com.jaldavia.tiqetsapp.checkout.payment

enum class PaymentDialogAction {
    DISMISS,
    RETRY_PERFORM_BOOKING,
    RETRY_FETCH_PAYMENT_METHODS,
}
