/*
 * Retrofit endpoints for wallet orders: importing a basket by its uuid query parameter, and
 * sharing or importing a shared order with request bodies, each returning one RxJava Single.
 */
package com.jaldavia.tiqetsapp.orderimport

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface ImportBasketApi {

    @POST("wallet/import_basket")
    fun importBasket(@Query("uuid") uuid: String): Single<ImportBasketResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, not from the base
     * URL's path.
     */
    @POST("/wallet/share_order")
    fun shareOrder(@Body request: ShareOrderRequest): Single<ShareOrderResponse>

    @POST("wallet/import_shared_order")
    fun importSharedOrder(@Body request: ImportSharedOrderRequest): Single<ImportSharedOrderResponse>
}
