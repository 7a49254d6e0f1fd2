/*
 * Fetches checkout recommendations for one product ID as an Observable of RecommendationsResponse.
 */
package com.jaldavia.tiqetsapp.checkout.repositories

import nf.GET
import nf.Query

import oc.Observable

interface RecommendationsApi {
    @GET("recommendations/checkout")
    fun getRecommendations(@Query("product_id") productId: String): Observable<RecommendationsResponse>
}
