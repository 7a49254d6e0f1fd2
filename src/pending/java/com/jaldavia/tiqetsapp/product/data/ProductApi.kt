package com.jaldavia.tiqetsapp.product.data

import http.HttpGet
import http.QueryParam
import io.reactivex.rxjava3.core.Single

interface ProductApi {
    /**
     * Full product page; upsell_order_uuid ties the request to an existing order.
     */
    @HttpGet("v4/product")
    fun getProduct(
        @QueryParam("product_id") productId: String,
        @QueryParam("upsell_order_uuid") upsellOrderUuid: String
    ): Single<ProductPageResponse>

    /**
     * Same response type as the full endpoint, with only the product id sent.
     */
    @HttpGet("v4/product/simplified")
    fun getSimplifiedProduct(
        @QueryParam("product_id") productId: String
    ): Single<ProductPageResponse>
}
