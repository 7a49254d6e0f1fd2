/*
 * Declares the Retrofit endpoint that fetches one region page by id as an RxJava Observable.
 */
package com.jaldavia.tiqetsapp.region.data

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface RegionApi {

    @GET("v4/region")
    fun getRegionPage(@Query("region_id") regionId: String): Observable<RegionPageResponse>
}
