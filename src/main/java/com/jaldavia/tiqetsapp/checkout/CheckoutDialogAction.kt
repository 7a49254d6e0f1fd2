/*
 * Actions a checkout error dialog can take: dismiss the error or retry the fetch.
 */
package com.jaldavia.tiqetsapp.checkout

enum class CheckoutDialogAction {
    DISMISS_ERROR, RETRY_FETCH
}
