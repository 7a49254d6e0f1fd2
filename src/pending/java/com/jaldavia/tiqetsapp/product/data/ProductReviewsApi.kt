/*
 * Retrofit endpoint that puts the venue id into the path and emits one ProductReviewsResponse.
 */
package com.jaldavia.tiqetsapp.product.data

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface ProductReviewsApi {

    @GET("reviews/venue/{venue_id}")
    fun getVenueReviews(@Path("venue_id") venueId: String): Single<ProductReviewsResponse>
}
