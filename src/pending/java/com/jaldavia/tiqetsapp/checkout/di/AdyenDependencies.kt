/*
 * Declares what a host must expose so AdyenComponent can inject JaldaviaDropInService.
 */
package com.jaldavia.tiqetsapp.checkout.di

import com.jaldavia.tiqetsapp.checkout.repositories.OngoingPaymentRepository
import com.jaldavia.tiqetsapp.checkout.repositories.PaymentApi

interface AdyenDependencies {

    val ongoingPaymentRepository: OngoingPaymentRepository

    val paymentApi: PaymentApi
}
