/*
 * Declares one POST endpoint that sends a BookingRequest as the body and returns an Observable of
 * BookingResponse.
 */
package com.jaldavia.tiqetsapp.checkout.repositories

import com.jaldavia.tiqetsapp.checkout.data.BookingRequest
import com.jaldavia.tiqetsapp.checkout.data.BookingResponse

import nf.Body
import nf.POST

import oc.Observable

interface SlowCheckoutApi {
    @POST("checkout/perform_booking")
    fun performBooking(@Body booking: BookingRequest): Observable<BookingResponse>
}
