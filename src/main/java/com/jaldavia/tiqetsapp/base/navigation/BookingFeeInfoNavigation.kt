/*
 * Contract for opening the booking fee explanation from a screen.
 */
package com.jaldavia.tiqetsapp.base.navigation

interface BookingFeeInfoNavigation {

    fun showBookingFeeInfo()
}
