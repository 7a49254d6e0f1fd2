/*
 * Builds the priced checkout summary from the product's details, the user's booking and an
 * optional coupon check. calculateBookingOverview matches each product variant to a booked item by
 * variant id and picks that item's offer. It adds up the subtotal and booking fees, and notes free
 * cancellation when any offer it uses is flexible. It then applies at most one discount: a
 * redeemable coupon takes precedence over the product's app discount. The final total is clamped
 * at zero.
 */
package com.jaldavia.tiqetsapp.checkout

import com.jaldavia.tiqetsapp.checkout.data.BookedVariant
import com.jaldavia.tiqetsapp.checkout.data.BookingDetails
import com.jaldavia.tiqetsapp.checkout.data.BookingDiscount
import com.jaldavia.tiqetsapp.checkout.data.BookingOverview
import com.jaldavia.tiqetsapp.checkout.data.CheckCouponResponse
import com.jaldavia.tiqetsapp.checkout.data.DiscountStatus
import com.jaldavia.tiqetsapp.checkout.data.ProductDetails
import com.jaldavia.tiqetsapp.checkout.data.VariantItem
import com.jaldavia.tiqetsapp.checkout.data.VariantOfferType
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Currency

class BookingOverviewCalculator(private val crashlyticsLogger: CrashlyticsLogger) {

    private fun getBookedVariant(bookingDetails: BookingDetails, variantId: String): BookedVariant? {
        // Returns the first booked item with this variant id, so any later duplicate entry is
        // ignored.
        return bookingDetails.items.find { it.product_variant_id == variantId }
    }

    private fun getOffer(variant: ProductDetails.Variant, offerType: VariantOfferType): ProductDetails.VariantOffer? {
        // The when is exhaustive, so adding a VariantOfferType value forces a new branch here.
        return when (offerType) {
            VariantOfferType.BASE -> variant.offers.base
            VariantOfferType.FREE_CANCELLATION -> variant.offers.free_cancellation
        }
    }

    /**
     * The division keeps the scale of the product and rounds half-even at that scale, e.g. 15
     * percent of 40.00 gives 600.00 / 100 = 6.00.
     */
    private fun getPercentageDiscount(percentage: BigDecimal, totalPrice: BigDecimal): BookingDiscount.Percentage {
        return BookingDiscount.Percentage(
            percentage,
            totalPrice.multiply(percentage).divide(BigDecimal.valueOf(100), RoundingMode.HALF_EVEN)
        )
    }

    private fun getTimeslot(details: ProductDetails, timeslotId: String): ProductDetails.Timeslot? {
        return details.timeslots?.find { it.id == timeslotId }
    }

    fun calculateBookingOverview(
        currency: Currency,
        productDetails: ProductDetails,
        bookingDetails: BookingDetails,
        dateSummary: String,
        couponResponse: CheckCouponResponse?,
    ): BookingOverview {
        // These running totals are mutated inside the map lambda below, so they hold final values
        // only once the mapping has finished.
        var bookingFee = BigDecimal.ZERO
        var subtotal = BigDecimal.ZERO
        var hasFree = false
        val items = productDetails.product_variants
                ?.map { variant ->
                    val bookedVariant = getBookedVariant(bookingDetails, variant.id)
                    // When the variant has no booked item or no offer type, the elvis returns null
                    // from the map lambda, so unbooked variants are skipped without being logged.
                    val offer = getOffer(variant, bookedVariant?.offer_type
                            ?: return@map null)
                    if (offer != null) {
                        if (offer.is_flexible) {
                            hasFree = true
                        }
                        val quantity = BigDecimal.valueOf(bookedVariant.quantity.toLong())
                        // Retail price already includes the per-unit fee, so it is split out:
                        // retail 25.00 with fee 2.00 and quantity 3 adds 69.00 to subtotal and
                        // 6.00 to bookingFee.
                        val unitPrice = offer.retail_price.subtract(offer.booking_fee)
                        subtotal = subtotal.add(unitPrice.multiply(quantity))
                        bookingFee = bookingFee.add(offer.booking_fee.multiply(quantity))
                        VariantItem(
                                id = variant.id,
                                title = variant.title,
                                quantity = bookedVariant.quantity,
                                price = unitPrice
                        )
                    } else {
                        // The variant adds nothing to subtotal or bookingFee when its offer is
                        // missing.
                        crashlyticsLogger.logOrThrowDebug(IllegalStateException("VariantOffer ${bookedVariant.offer_type} not found"))
                        // NOTE: Offers that are not found are left out of the overview
                        null
                    }
                }
                ?.filterNotNull()
                .orEmpty()

        // Percentage discounts below are taken from this fee-inclusive figure, not from the
        // subtotal.
        var totalPrice = subtotal.add(bookingFee)

        var discount: BookingDiscount?
        var discountSummary: String?
        var discountCode: String? = null

        val appDiscount = productDetails.app_discount
        // A coupon only counts when its status is REDEEMABLE; any other coupon falls through to
        // the app discount.
        if (couponResponse != null && couponResponse.status === DiscountStatus.REDEEMABLE) {
            discountSummary = null
            val discountPercentage = couponResponse.discount_percentage
            val discountCash = couponResponse.discount_cash
            // A positive percentage wins over cash when both are set; if neither is positive,
            // discount is null but the booking's code is still passed on.
            discount = when {
                discountPercentage != null && discountPercentage > BigDecimal.ZERO -> {
                    getPercentageDiscount(discountPercentage, totalPrice)
                }
                discountCash != null && discountCash > BigDecimal.ZERO -> BookingDiscount.Cash(discountCash)
                else -> null
            }
            discountCode = bookingDetails.discount_code
        } else if (appDiscount != null) {
            // The app discount supplies its own summary line and leaves discountCode null.
            discount = getPercentageDiscount(appDiscount.discount_percentage, totalPrice)
            discountSummary = appDiscount.checkout_summary_line
        } else {
            discount = null
            discountSummary = null
        }
        if (discount != null) {
            // A cash discount can exceed the total, e.g. cash 30 on a total of 20 leaves -10,
            // which the check below clamps to zero.
            totalPrice = totalPrice.minus(discount.cash)
        }
        if (totalPrice < BigDecimal.ZERO) {
            totalPrice = BigDecimal.ZERO
        }

        // The timeslot is null when the booking has no timeslot id or the product lists no
        // matching timeslot.
        return BookingOverview(
                productId = bookingDetails.product_id,
                currencyCode = currency.currencyCode,
                totalPrice = totalPrice,
                bookingFee = bookingFee,
                chosenDate = bookingDetails.chosen_date,
                dateSummary = dateSummary,
                timeslot = bookingDetails.timeslot_id?.let { getTimeslot(productDetails, it) },
                subtotal = subtotal,
                variants = items,
                discountCode = discountCode,
                discountSummary = discountSummary,
                discount = discount,
                hasFreeCancellation = hasFree
        )
    }
}
