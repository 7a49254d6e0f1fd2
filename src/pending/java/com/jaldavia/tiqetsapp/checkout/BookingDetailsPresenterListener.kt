/*
 * Declares the callbacks a booking-details presenter raises to its host: product identity updates,
 * changes in whether the booking details are complete, and the full data set once they are
 * complete.
 */
package com.jaldavia.tiqetsapp.checkout

import com.jaldavia.tiqetsapp.checkout.data.BookingDetails
import com.jaldavia.tiqetsapp.checkout.data.BookingOverview
import com.jaldavia.tiqetsapp.checkout.data.BookingSummary
import com.jaldavia.tiqetsapp.checkout.data.ProductDetails

interface BookingDetailsPresenterListener {

    fun onProductDetailsUpdate(productId: String, productName: String)

    fun onBookingDetailsChange(bookingDetailsComplete: Boolean)

    fun onBookingDetailsComplete(productDetails: ProductDetails, bookingDetails: BookingDetails, bookingSummary: BookingSummary, bookingOverview: BookingOverview)
}
