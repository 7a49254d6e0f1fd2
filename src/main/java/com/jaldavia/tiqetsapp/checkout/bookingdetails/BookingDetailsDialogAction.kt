/*
 * Tags booking details dialogs by the dismiss action they carry.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

enum class BookingDetailsDialogAction {
    DISMISS_BOOKING_FEE_INFO,
    DISMISS_NO_AVAILABILITY_ERROR,
}
