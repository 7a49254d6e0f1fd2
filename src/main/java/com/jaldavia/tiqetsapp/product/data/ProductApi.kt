/*
 * Retrofit endpoints for product pages; both return a single ProductPageResponse through an RxJava
 * Single.
 */
package com.jaldavia.tiqetsapp.product.data

import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

interface ProductApi {
    /**
     * Retrofit leaves upsell_order_uuid out of the query when it is null.
     */
    @GET("v4/product")
    fun getProduct(
        @Query("product_id") productId: String,
        @Query("upsell_order_uuid") upsellOrderUuid: String?
    ): Single<ProductPageResponse>

    @GET("v4/product/simplified")
    fun getSimplifiedProduct(
        @Query("product_id") productId: String
    ): Single<ProductPageResponse>
}
