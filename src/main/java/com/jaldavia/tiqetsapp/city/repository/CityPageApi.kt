/*
 * Retrofit interface whose two GET calls send the city id as city_id and deliver the parsed
 * response as an RxJava Single.
 */
package com.jaldavia.tiqetsapp.city.repository

import com.jaldavia.tiqetsapp.city.data.CityPageResponse
import com.jaldavia.tiqetsapp.city.data.CityRecommendationsResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit drops a null query value, so getCityRecommendations with a null id sends no city_id.
 */
interface CityPageApi {

    /**
     * Get city page.
     */
    @GET("v4/city")
    fun getCityPage(
        @Query("city_id") cityId: String,
    ): Single<CityPageResponse>

    /**
     * Get city recommendations.
     */
    @GET("browse/city_recommendations")
    fun getCityRecommendations(
        @Query("city_id") cityId: String?,
    ): Single<CityRecommendationsResponse>

}
