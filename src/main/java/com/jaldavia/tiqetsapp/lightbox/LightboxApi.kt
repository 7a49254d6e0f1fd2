/*
 * Retrofit interface posting a lightbox reviews request and returning the response as a Single.
 */
package com.jaldavia.tiqetsapp.lightbox

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface LightboxApi {

    @POST("reviews/search")
    fun getLightboxReviews(@Body reviewsRequest: LightboxReviewsRequest): Single<LightboxReviewsResponse>

}
