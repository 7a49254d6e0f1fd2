/*
 * Declares the Retrofit endpoints that load the wallet and import a basket, each as an RxJava
 * Single.
 */
package com.jaldavia.tiqetsapp.wallet.model

import io.reactivex.Single

interface WalletApi {

    @retrofit2.http.GET("wallet/v2")
    fun getWalletResponse(): io.reactivex.Single<WalletResponse>

    @retrofit2.http.POST("wallet/import_basket")
    fun importBasket(@retrofit2.http.Query("uuid") importBasketUUID: String): Single<ImportBasketResponse>

}
