/*
 * Declares three Retrofit POST endpoints for the payment flow: listing payment methods, creating a
 * payment and submitting payment details. Each call sends the shopper reference in the
 * X-Shopper-Reference header along with a request body, and returns a Single that emits one
 * response or an error.
 */
package com.jaldavia.tiqetsapp.checkout.payment

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Header
import retrofit2.http.POST

interface PaymentApi {

    @POST("payments/payment_methods")
    fun paymentMethods(
        @Header("X-Shopper-Reference") shopperReference: String,
        @retrofit2.http.Body request: PaymentMethodsRequest,
    ): Single<PaymentMethodsResponse>

    @POST("payments/create_payment")
    fun createPayment(
        @Header("X-Shopper-Reference") shopperReference: String,
        @retrofit2.http.Body request: CreatePaymentRequest,
    ): Single<CreatePaymentResponse>

    @POST("payments/payment_details")
    fun paymentsDetails(
        @Header("X-Shopper-Reference") shopperReference: String,
        @retrofit2.http.Body request: PaymentsDetailsRequest,
    ): Single<PaymentsDetailsResponse>
}
