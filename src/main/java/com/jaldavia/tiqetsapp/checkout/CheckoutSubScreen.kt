/*
 * Sub-screens the checkout can display, each mapped to a screen transition: the three
 * booking-details variants fade, while combi deals, personal details and payment slide.
 */
package com.jaldavia.tiqetsapp.checkout

import com.jaldavia.tiqetsapp.util.ui.ScreenTransition

enum class CheckoutSubScreen {

    BOOKING_DETAILS_LOADING,
    REGULAR_BOOKING_DETAILS,
    PACKAGE_BOOKING_DETAILS,
    COMBI_DEALS,
    PERSONAL_DETAILS,
    PAYMENT;

    fun getTransition(): ScreenTransition {
        return when (this) {
            BOOKING_DETAILS_LOADING,
            REGULAR_BOOKING_DETAILS,
            PACKAGE_BOOKING_DETAILS,
            -> ScreenTransition.FADE

            COMBI_DEALS,
            PERSONAL_DETAILS,
            PAYMENT,
            -> ScreenTransition.SLIDE
        }
    }
}
