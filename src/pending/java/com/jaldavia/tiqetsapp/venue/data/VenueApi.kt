/*
 * Retrofit interface for GET venue with venue_id and booking_date query parameters, which emits
 * one GetVenueResponse through an RxJava Single.
 */
package com.jaldavia.tiqetsapp.venue.data

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface VenueApi {
    @GET("venue")
    fun getVenue(
        @Query("venue_id") venue_id: String,
        @Query("booking_date") booking_date: String,
    ): Single<GetVenueResponse>
}
