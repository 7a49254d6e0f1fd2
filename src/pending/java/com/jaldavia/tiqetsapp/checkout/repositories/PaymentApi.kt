/*
 * Declares three POST endpoints under the payment path, each sending its request object as the
 * body and returning an Observable of the matching response. Inputs travel in the body rather than
 * as query parameters, so adding a field means changing the request class, not these signatures.
 */
package com.jaldavia.tiqetsapp.checkout.repositories

import com.jaldavia.tiqetsapp.checkout.data.CreatePaymentRequest
import com.jaldavia.tiqetsapp.checkout.data.CreatePaymentResponse
import com.jaldavia.tiqetsapp.checkout.data.PaymentMethodsRequest
import com.jaldavia.tiqetsapp.checkout.data.PaymentMethodsResponse
import com.jaldavia.tiqetsapp.checkout.data.PaymentsDetailsRequest
import com.jaldavia.tiqetsapp.checkout.data.PaymentsDetailsResponse

import nf.Body
import nf.POST

import oc.Observable

interface PaymentApi {
    @POST("payment/create_payment")
    fun createPayment(@Body request: CreatePaymentRequest): Observable<CreatePaymentResponse>

    @POST("payment/payment_methods")
    fun paymentMethods(@Body request: PaymentMethodsRequest): Observable<PaymentMethodsResponse>

    @POST("payment/payments_details")
    fun paymentsDetails(@Body request: PaymentsDetailsRequest): Observable<PaymentsDetailsResponse>
}
