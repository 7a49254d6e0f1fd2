package com.jaldavia.tiqetsapp.reschedule

import io.reactivex.rxjava3.core.n_2

import wv.Body
import wv.GET
import wv.POST
import wv.Query

/**
 * Paths are relative to the service base URL. Each call returns a single-value stream that emits
 * the decoded body once.
 */
interface RescheduleApi {

    @GET("reschedule_availability")
    fun getRescheduleAvailability(
        @Query("order_reference_id") orderReferenceId: String
    ): n_2<RescheduleAvailabilityResponse>

    @POST("reschedule_order")
    fun rescheduleOrder(@Body request: RescheduleOrderRequest): n_2<RescheduleOrderResponse>
}
