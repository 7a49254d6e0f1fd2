/*
 * Sends payment and payment-details requests for the ongoing order to PaymentApi and turns each
 * response into an a_2 result. Both calls read orderUuid from OngoingPaymentRepository, so an
 * order must be stored there first; without one they return ERROR before any request is sent.
 * onCreate injects both fields before super.onCreate() runs.
 */
package com.jaldavia.tiqetsapp.checkout

import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.base.logDebug
import com.jaldavia.tiqetsapp.base.logError
import com.jaldavia.tiqetsapp.checkout.data.CreatePaymentRequest
import com.jaldavia.tiqetsapp.checkout.data.PaymentsDetailsRequest
import com.jaldavia.tiqetsapp.checkout.di.DaggerAdyenComponent
import com.jaldavia.tiqetsapp.checkout.repositories.OngoingPaymentRepository
import com.jaldavia.tiqetsapp.checkout.repositories.PaymentApi
import javax.inject.Inject
import n3.a_2
import org.json.JSONObject

class JaldaviaDropInService : n3.b_2() {

    /**
     * Set by the injection in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var paymentApi: PaymentApi

    @Inject
    internal lateinit var ongoingPaymentRepository: OngoingPaymentRepository

    override fun makeDetailsCall(actionComponentData: JSONObject): a_2 {
        logDebug(this, "makeDetailsCall: $actionComponentData")
        try {
            val orderUuid = ongoingPaymentRepository.orderUuid
                ?: return a_2(a_2.b_2.ERROR, "No ongoing order")
            // The component data travels as its JSON string form, tied to the current order.
            val result = paymentApi.paymentsDetails(
                PaymentsDetailsRequest(
                    orderUuid = orderUuid,
                    details = actionComponentData.toString(),
                )
            ).b()
            logDebug(this, "makeDetailsCall response: $result")
            // A response with no action ends the flow as FINISHED with result_code; any action is
            // handed back as ACTION.
            return when (val action = result.action) {
                null -> a_2(a_2.b_2.FINISHED, result.result_code)
                else -> a_2(a_2.b_2.ACTION, action)
            }
        } catch (e: Exception) {
            logError(this, "makeDetailsCall failed", e)
            // Any Exception, including a failed request, is logged and turned into an ERROR result
            // with its text, so no Exception leaves this method.
            return a_2(a_2.b_2.ERROR, e.toString())
        }
    }

    override fun makePaymentsCall(paymentComponentData: JSONObject): a_2 {
        logDebug(this, "makePaymentsCall: $paymentComponentData")
        try {
            val orderUuid = ongoingPaymentRepository.orderUuid
                ?: return a_2(a_2.b_2.ERROR, "No ongoing order")
            val returnUrl = "adyencheckout://$packageName"
            val result = paymentApi.createPayment(
                CreatePaymentRequest(
                    orderUuid = orderUuid,
                    return_url = returnUrl,
                    payment_details = paymentComponentData.toString(),
                )
            ).b()
            logDebug(this, "makePaymentsCall response: $result")
            return when (val action = result.action) {
                null -> a_2(a_2.b_2.FINISHED, result.result_code)
                else -> a_2(a_2.b_2.ACTION, action)
            }
        } catch (e: Exception) {
            logError(this, "makePaymentsCall failed", e)
            return a_2(a_2.b_2.ERROR, e.toString())
        }
    }

    override fun onCreate() {
        // Injection runs before super.onCreate() so both lateinit fields are set before the
        // superclass's onCreate runs.
        DaggerAdyenComponent.factory().create(MainApplication.mainComponent(this)).inject(this)
        super.onCreate()
    }
}
