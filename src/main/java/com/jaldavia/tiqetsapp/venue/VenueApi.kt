/*
 * Retrofit call that fetches one venue by id as an RxJava Single; Retrofit leaves out any query
 * parameter whose value is null.
 */
package com.jaldavia.tiqetsapp.venue

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface VenueApi {
    @GET("v4/venue")
    fun getVenue(
        @Query("venue_id") id: String,
        @Query("booking_date") bookingDate: String?,
        @Query("last_visible_date") lastVisibleDate: String?,
    ): Single<GetVenueResponse>
}
