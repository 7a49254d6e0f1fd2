/*
 * Retrofit endpoints for the user's trip list and per-city extra info, each returned as an RxJava
 * Single.
 */
package com.jaldavia.tiqetsapp.trips

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface TripsApi {
    @GET("v4/trips")
    fun getTrips(): Single<TripsResponse>

    @GET("v4/trip/additional_info")
    fun getTripCityInfo(@Query("city_id") cityId: String): Single<TripCityInfoResponse>
}
