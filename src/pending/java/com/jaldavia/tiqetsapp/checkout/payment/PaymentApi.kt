package com.jaldavia.tiqetsapp.checkout.payment

import io.reactivex.rxjava3.core.n_2
import wv.i_2
import wv.o_2

/**
 * All calls POST, and each one carries the shopper reference as a header alongside the request
 * body.
 */
interface PaymentApi {

    @o_2("payments/payment_methods")
    fun paymentMethods(
        @i_2("X-Shopper-Reference") shopperReference: String,
        @wv.a_2 request: PaymentMethodsRequest,
    ): n_2<PaymentMethodsResponse>

    @o_2("payments/create_payment")
    fun createPayment(
        @i_2("X-Shopper-Reference") shopperReference: String,
        @wv.a_2 request: CreatePaymentRequest,
    ): n_2<CreatePaymentResponse>

    @o_2("payments/payment_details")
    fun paymentsDetails(
        @i_2("X-Shopper-Reference") shopperReference: String,
        @wv.a_2 request: PaymentsDetailsRequest,
    ): n_2<PaymentsDetailsResponse>
}
