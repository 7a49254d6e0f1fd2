/*
 * Declares the two list endpoints, each taking a list name and yielding ProductListResponse
 * values; the presenter picks one by ProductListMode.
 */
package com.jaldavia.tiqetsapp.productlist.data

import nf.f_2
import nf.t_2
import oc.o_2

interface ProductListApi {

    @f_2("product_list")
    fun getProductList(@t_2("name") listName: String): o_2<ProductListResponse>

    @f_2("venue_list")
    fun getVenueList(@t_2("name") listName: String): o_2<ProductListResponse>

}
