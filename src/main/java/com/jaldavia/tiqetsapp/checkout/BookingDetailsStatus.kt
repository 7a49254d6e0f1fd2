/*
 * Outcome of a booking check: details not loaded, a user-facing error message, or valid.
 */
package com.jaldavia.tiqetsapp.checkout

sealed interface BookingDetailsStatus {
    data object NotReady : BookingDetailsStatus
    data class Error(val message: String) : BookingDetailsStatus
    data object Ok : BookingDetailsStatus
}
