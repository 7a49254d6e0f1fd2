/*
 * Retrofit endpoint that fetches city tips for one city id as an Rx Observable of the parsed
 * response.
 */
package com.jaldavia.tiqetsapp.citytips.repositories

import com.jaldavia.tiqetsapp.citytips.data.CityTipsResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface CityTipsApi {
    @GET("city-tips/v2")
    fun getCityTips(
        @Query("city_id") cityId: String
    ): Observable<CityTipsResponse>
}
