/*
 * Declares three GET endpoints under the checkout path, for product details, coupon checks and
 * order status. Each takes its inputs as named query parameters and returns an Observable of its
 * response type.
 */
package com.jaldavia.tiqetsapp.checkout.repositories

import com.jaldavia.tiqetsapp.checkout.data.CheckCouponResponse
import com.jaldavia.tiqetsapp.checkout.data.OrderStatusResponse
import com.jaldavia.tiqetsapp.checkout.data.ProductDetails

import nf.GET
import nf.Query

import oc.Observable

import org.joda.time.LocalDate

interface CheckoutApi {

    /**
     * Date and timeslot are nullable, so product details can be requested before either is chosen.
     */
    @GET("checkout/product_details")
    fun getProductDetails(
        @Query("product_id")
        productId: String,
        @Query("chosen_date")
        chosenDate: LocalDate?,
        @Query("timeslot_id")
        timeslotId: String?): Observable<ProductDetails>

    @GET("checkout/check_coupon")
    fun checkDiscountCode(
        @Query("code")
        couponCode: String,
        @Query("product_id")
        productID: String): Observable<CheckCouponResponse>

    @GET("checkout/order_status")
    fun getOrderStatus(@Query("order_uuid") orderUuid: String?): Observable<OrderStatusResponse>

}
