/*
 * Retrofit endpoints returning RxJava Singles: a GET of availability, keyed by order reference id
 * as a query parameter, and a POST that sends the request as its body.
 */
package com.jaldavia.tiqetsapp.rescheduling

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OrderReschedulingApi {

    @GET("reschedule_availability")
    fun getRescheduleAvailability(
        @Query("order_reference_id") orderReferenceId: String
    ): Single<RescheduleAvailabilityResponse>

    @POST("reschedule_order")
    fun rescheduleOrder(@Body request: RescheduleOrderRequest): Single<RescheduleOrderResponse>
}
