/*
 * Callback for a tap on the booking fee info control in pricing details.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

interface PricingDetailsListener {
    fun onBookingFeeInfoClick()
}
