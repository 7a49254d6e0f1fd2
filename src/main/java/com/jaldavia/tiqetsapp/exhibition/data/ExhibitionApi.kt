/*
 * Retrofit declaration of the GET request that loads one exhibition page by its id.
 */
package com.jaldavia.tiqetsapp.exhibition.data

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ExhibitionApi {
    @GET("v4/exhibition")
    fun getExhibitionPage(
        @Query("exhibition_id") regionId: String
    ): Observable<ExhibitionPageResponse>
}
