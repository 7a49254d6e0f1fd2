/*
 * Retrofit call that fetches checkout recommendations for an order UUID, sent as order_uuid,
 * delivered once through an RxJava Single.
 */
package com.jaldavia.tiqetsapp.checkout

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface RecommendationsApi {

    @GET("recommendations/checkout")
    fun getRecommendations(
        @Query("order_uuid") orderUuid: String,
    ): Single<RecommendationsResponse>
}
