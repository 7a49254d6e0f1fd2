/*
 * Retrofit endpoints that fetch a review gallery by venue id or by product id, each delivered once
 * through an RxJava Single.
 */
package com.jaldavia.tiqetsapp.gallery.data

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface GalleryApi {

    @GET("reviews/venue/{venue_id}/gallery")
    fun getVenueReviewsGallery(
        @Path("venue_id") venueId: String
    ): Single<GalleryResponse>

    @GET("reviews/product/{product_id}/gallery")
    fun getProductReviewsGallery(
        @Path("product_id") productId: String
    ): Single<GalleryResponse>
}
