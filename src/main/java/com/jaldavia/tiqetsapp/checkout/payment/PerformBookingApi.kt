/*
 * Retrofit API that posts a BookingRequest to checkout/perform_booking with an optional
 * session-token header and returns a Single BookingResponse.
 */
package com.jaldavia.tiqetsapp.checkout.payment

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PerformBookingApi {

    @POST("checkout/perform_booking")
    fun performBooking(
        @Header("X-Riskified-Session-Token") xRiskifiedSessionToken: String?,
        @Body bookingRequest: BookingRequest
    ): Single<BookingResponse>

}
