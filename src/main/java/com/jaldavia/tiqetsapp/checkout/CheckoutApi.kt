/*
 * Declares the Retrofit endpoints of the checkout flow: availability, basket status, product
 * details, coupon checks, combi deals, package options and dates, and addon variants. Each call
 * returns an RxJava Single that emits one parsed response or an error. Query and body values pass
 * through the converters registered on the Retrofit instance, and those converters decide how
 * LocalDate values and the request body are written.
 */
package com.jaldavia.tiqetsapp.checkout

import io.reactivex.rxjava3.core.Single
import kotlinx.datetime.LocalDate
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CheckoutApi {

    /**
     * Variant ids and quantities are each sent as one string. The caller builds that string, and
     * nothing here splits or checks it.
     */
    @GET("checkout/availability")
    fun getAvailability(
        @Query("product_id") productId: String,
        @Query("from_date") fromDate: LocalDate,
        @Query("to_date") toDate: LocalDate,
        @Query("variant_ids") variantIds: String,
        @Query("variant_quantity") variantQuantities: String,
    ): Single<AvailabilityResponse>

    @GET("checkout/basket_status")
    fun getBasketStatus(@Query("basket_uuid") basketUuid: String): Single<BasketStatusResponse>

    /**
     * Null values are left out of the query.
     */
    @GET("checkout/product_details")
    fun getProductDetails(
        @Query("product_id") productId: String,
        @Query("variant_language") variantLanguage: String?,
        @Query("chosen_date") date: LocalDate?,
        @Query("timeslot_id") timeslotId: String?,
        @Query("combi_deal_id") combiDealId: String?,
    ): Single<ProductDetailsResponse>

    /**
     * This is the only POST here: the CheckCouponRequest goes in the request body, and the reply
     * is read as CheckCouponResponse.
     */
    @POST("checkout/check_coupon")
    fun checkDiscountCode(
        @Body checkCouponRequest: CheckCouponRequest
    ): Single<CheckCouponResponse>

    @GET("checkout/combi_deal")
    fun getCombiDeals(
        @Query("product_id") productId: String,
        @Query("booking_date") bookingDate: LocalDate,
    ): Single<CombiDealsResponse>

    /**
     * The package endpoints use the keys variants_ids and variants_quantity, not the variant_ids
     * and variant_quantity keys of getAvailability, so the names can't be copied from one to the
     * other.
     */
    @GET("checkout/package_ticket_options")
    fun getPackageTicketOptions(
        @Query("product_id") productId: String,
        @Query("package_id") packageId: String,
        @Query("booking_date") bookingDate: LocalDate,
        @Query("variants_ids") variantIds: String,
        @Query("variants_quantity") variantQuantities: String,
    ): Single<PackageTicketOptionsResponse>

    @GET("checkout/package_alternate_available_dates")
    fun getPackageAlternateAvailableDates(
        @Query("product_id") productId: String,
        @Query("package_id") packageId: String,
        @Query("from_date") fromDate: LocalDate,
        @Query("to_date") toDate: LocalDate,
        @Query("variants_ids") variantIds: String,
        @Query("variants_quantity") variantQuantities: String,
    ): Single<PackageAlternateAvailableDatesResponse>

    @GET("checkout/addon_variants")
    fun getAddonVariants(
        @Query("addon_info_id") addonInfoId: String,
        @Query("upsell_order_uuid") upsellOrderUuid: String,
    ): Single<AddonVariantsResponse>
}
