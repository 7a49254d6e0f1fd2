/*
 * Declares a Retrofit GET that passes wish list ids in a header and emits one parsed response.
 */
package com.jaldavia.tiqetsapp.wishlist.repository

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header

interface WishListApi {
    @GET("browse/wish_list/v2")
    fun wishList(
        @Header("X-Wish-List-Ids") wishListIds: String?
    ): Single<WishListResponse>
}
