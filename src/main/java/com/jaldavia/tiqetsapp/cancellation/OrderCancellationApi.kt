/*
 * Declares two Retrofit calls: a GET that loads screen data for the order id given as a query
 * parameter, and a POST that sends the cancel request body. Each returns a Single.
 */
package com.jaldavia.tiqetsapp.cancellation

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OrderCancellationApi {
    @GET("order_cancellation_reason")
    fun getOrderCancellationScreen(
        @Query("order_reference_id") orderReferenceId: String
    ): Single<OrderCancellationScreenResponse>
    
    @POST("cancel_order")
    fun cancelOrder(@Body cancelOrderRequest: CancelOrderRequest): Single<CancelOrderResponse>
}
