/*
 * Retrofit endpoints for checking reschedule availability and submitting a reschedule; each call
 * emits one response or one error through a Single.
 */
package com.jaldavia.tiqetsapp.reschedule

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RescheduleApi {

    /**
     * Sends the order reference as the order_reference_id query parameter.
     */
    @GET("reschedule_availability")
    fun getRescheduleAvailability(
        @Query("order_reference_id") orderReferenceId: String
    ): Single<RescheduleAvailabilityResponse>

    /**
     * The request object becomes the HTTP body, encoded by whichever Retrofit converter is
     * configured.
     */
    @POST("reschedule_order")
    fun rescheduleOrder(@Body request: RescheduleOrderRequest): Single<RescheduleOrderResponse>
}
