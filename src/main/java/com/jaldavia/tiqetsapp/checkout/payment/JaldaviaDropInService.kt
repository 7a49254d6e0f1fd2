/*
 * Connects the payment drop-in UI to the backend. When the shopper submits, onSubmit posts the
 * payment data together with the ongoing basket id to create a payment. When a follow-up action
 * returns data, onAdditionalDetails posts that data to the details endpoint. Both requests run on
 * the IO scheduler and deliver on the main thread, and each reply ends in one sendResult: a
 * further Action if the backend returned one, otherwise Finished with the result code, or an Error
 * dialog on failure. Dependencies are injected in onCreate, and one CompositeDisposable holds the
 * subscriptions until onDestroy clears them.
 */
package com.jaldavia.tiqetsapp.checkout.payment

import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.PaymentComponentData
import com.adyen.checkout.components.core.PaymentComponentState
import com.adyen.checkout.components.core.action.Action
import com.adyen.checkout.dropin.DropInServiceResult
import com.adyen.checkout.dropin.ErrorDialog
import com.adyen.checkout.dropin.service.DropInService
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.UserTokensRepository
import com.jaldavia.tiqetsapp.common.base.logDebug
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.util.BasicErrorState
import com.jaldavia.tiqetsapp.util.getToastMessage
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import org.json.JSONObject

class JaldaviaDropInService : DropInService() {

    /**
     * Provides the shopper reference sent as the first argument of both backend calls; it is set
     * by inject() in onCreate, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject internal lateinit var userTokensRepository: UserTokensRepository
    /**
     * Provides basketUuid; onSubmit stops with an error when it is null.
     */
    @Inject internal lateinit var ongoingPaymentRepository: OngoingPaymentRepository
    @Inject internal lateinit var paymentApi: PaymentApi

    /**
     * Holds the subscriptions of both kinds of request so that onDestroy can cancel any that are
     * still running.
     */
    private val disposables = CompositeDisposable()

    override fun onAdditionalDetails(actionComponentData: ActionComponentData) {
        logDebug("onAdditionalDetails: $actionComponentData")
        val adapter = ActionComponentData.SERIALIZER
        // The action data becomes a JSON object and is then sent as a plain string inside
        // PaymentsDetailsRequest, so the backend receives one string field rather than nested
        // JSON.
        val json = adapter.serialize(actionComponentData).toString()
        paymentApi.paymentsDetails(
            userTokensRepository.shopperReference,
            PaymentsDetailsRequest(json)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<PaymentsDetailsResponse> {

                override fun accept(response: PaymentsDetailsResponse) {
                    this@JaldaviaDropInService.logDebug("onAdditionalDetails response: $response")

                    var getAction: Action? = null

                    // The backend sends the action as raw JSON text, which is parsed into a
                    // JSONObject and deserialized into the library's Action type.
                    val action = response.action
                    if (action != null) {
                        getAction = Action.SERIALIZER.deserialize(JSONObject(action))
                    }

                    // Example: a reply with action null and result_code R leaves getAction null,
                    // so Finished(R) is sent; a non-null action is handed back to the drop-in to
                    // perform.
                    sendResult(
                        getAction?.let {
                            DropInServiceResult.Action(it)
                        } ?: DropInServiceResult.Finished(response.result_code)
                    )
                }
            }, object : Consumer<Throwable> {

                // The failure is mapped through BasicErrorState to a localized message shown in an
                // ErrorDialog, with t.toString() as the reason and false as the last argument,
                // whereas the missing-basket case in onSubmit passes true.
                override fun accept(t: Throwable) {
                    this@JaldaviaDropInService.logError("onAdditionalDetails failed", t)
                    sendResult(
                        DropInServiceResult.Error(
                            ErrorDialog(
                                message = BasicErrorState.fromThrowable(t)
                                    .getToastMessage(this@JaldaviaDropInService)
                            ),
                            t.toString(),
                            false
                        )
                    )
                }
            })
            .also { disposables.add(it) }
    }

    override fun onCreate() {
        // Injection runs before super.onCreate() so that the lateinit fields are set before
        // anything else in the service's lifetime uses them.
        MainApplication.mainComponent(this).inject(this)
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any pending request so that its callback cannot call sendResult after the
        // service is destroyed.
        disposables.dispose()
    }

    override fun onSubmit(state: PaymentComponentState<*>) {
        logDebug("onSubmit: $state")
        val basketId = ongoingPaymentRepository.basketUuid
        // Without a basket there is nothing to pay for, so an error with no dialog and true as its
        // last argument is sent and no request is made.
        if (basketId == null) {
            sendResult(
                DropInServiceResult.Error(
                    null,
                    "No ongoing order",
                    true
                )
            )
            return
        }
        val adapter = PaymentComponentData.SERIALIZER
        paymentApi.createPayment(
            userTokensRepository.shopperReference,
            CreatePaymentRequest(
                basketId,
                "adyencheckout://$packageName",
                adapter.serialize(state.data).toString()
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<CreatePaymentResponse> {

                override fun accept(response: CreatePaymentResponse) {
                    this@JaldaviaDropInService.logDebug("onSubmit response: $response")

                    // Same action-or-finished choice as in onAdditionalDetails, applied to the
                    // create-payment reply.
                    var getAction: Action? = null

                    val action = response.action
                    if (action != null) {
                        getAction = Action.SERIALIZER.deserialize(JSONObject(action))
                    }

                    sendResult(
                        getAction?.let {
                            DropInServiceResult.Action(it)
                        } ?: DropInServiceResult.Finished(response.result_code)
                    )
                }
            }, object : Consumer<Throwable> {

                // Same error mapping as in onAdditionalDetails, so a failed submit shows a
                // localized dialog.
                override fun accept(t: Throwable) {
                    this@JaldaviaDropInService.logError("onSubmit failed", t)
                    sendResult(
                        DropInServiceResult.Error(
                            ErrorDialog(
                                message = BasicErrorState.fromThrowable(t)
                                    .getToastMessage(this@JaldaviaDropInService)
                            ),
                            t.toString(),
                            false
                        )
                    )
                }
            })
            .also { disposables.add(it) }
    }
}
