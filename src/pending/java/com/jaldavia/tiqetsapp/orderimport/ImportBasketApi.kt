package com.jaldavia.tiqetsapp.orderimport

import io.reactivex.rxjava3.core.n_2

import wv.o_2
import wv.t_2

interface ImportBasketApi {

    /**
     * The uuid is passed as a query or field parameter, not in the body.
     */
    @o_2("wallet/import_basket")
    fun importBasket(@t_2("uuid") uuid: String): n_2<ImportBasketResponse>

    /**
     * The leading slash makes this path resolve from the host root, unlike the other relative
     * paths.
     */
    @o_2("/wallet/share_order")
    fun shareOrder(@wv.a_2 request: ShareOrderRequest): n_2<ShareOrderResponse>

    @o_2("wallet/import_shared_order")
    fun importSharedOrder(@wv.a_2 request: ImportSharedOrderRequest): n_2<ImportSharedOrderResponse>
}
