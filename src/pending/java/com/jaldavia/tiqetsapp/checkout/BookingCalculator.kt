/*
 * Computes checkout prices for a booking from the product's variant offers, the booked quantities
 * and an optional coupon check result. Both public entry points rely on calculateVariantsOverview.
 * calculateOverview runs it once over all booked items. calculateSummary first groups the items
 * into ticket and add-on categories and then runs it once per group. Each pass matches booked
 * entries to product variants through getBookedItem, sums base price, booking fee and cancellation
 * fee times quantity, and then applies a redeemable coupon, or else the product's app discount.
 * The calculator keeps no state between calls.
 */
package com.jaldavia.tiqetsapp.checkout

import com.jaldavia.tiqetsapp.checkout.data.BookedVariant
import com.jaldavia.tiqetsapp.checkout.data.BookingDetails
import com.jaldavia.tiqetsapp.checkout.data.BookingDiscount
import com.jaldavia.tiqetsapp.checkout.data.BookingOverview
import com.jaldavia.tiqetsapp.checkout.data.BookingSummary
import com.jaldavia.tiqetsapp.checkout.data.CheckCouponResponse
import com.jaldavia.tiqetsapp.checkout.data.DiscountStatus
import com.jaldavia.tiqetsapp.checkout.data.ProductDetails
import com.jaldavia.tiqetsapp.checkout.data.VariantItem
import com.jaldavia.tiqetsapp.checkout.data.VariantOfferType
import com.jaldavia.tiqetsapp.checkout.data.VariantsBreakdownItem

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Currency

class BookingCalculator {

    /**
     * Builds the whole checkout overview from one pass over every booked item. The discount fields
     * stay null when neither a coupon nor an app discount applies. The two flags are true when any
     * booked item is flexible or an add-on.
     */
    fun calculateOverview(
        currency: Currency,
        productDetails: ProductDetails,
        bookingDetails: BookingDetails,
        discountDetails: CheckCouponResponse?,
    ): BookingOverview {
        val variantsOverview = this.calculateVariantsOverview(
            details = productDetails,
            items = bookingDetails.items,
            couponCode = bookingDetails.discount_code,
            couponResponse = discountDetails,
        )

        return BookingOverview(
            productId = bookingDetails.product_id,
            currency = currency.currencyCode,
            totalPrice = variantsOverview.totalPrice,
            bookingFee = variantsOverview.bookingFee,
            cancellationFeePct = productDetails.cancellation_fee_pct,
            cancellationFee = variantsOverview.cancellationFee,
            subtotal = variantsOverview.subtotal,
            variants = variantsOverview.bookedItems.map(::getVariantItem),
            discountCode = variantsOverview.discountInfo?.code,
            discountSummary = variantsOverview.discountInfo?.summary,
            bookingDiscount = variantsOverview.discountInfo?.bookingDiscount,
            hasFlexibleTickets = variantsOverview.bookedItems.any { it.isFlexible },
            hasAddons = variantsOverview.bookedItems.any { it.isAddon },
        )
    }

    fun calculateSummary(
        productDetails: ProductDetails,
        bookingDetails: BookingDetails,
        couponResponse: CheckCouponResponse?
    ): BookingSummary? {
        // Uses the timeslot's date summary when a timeslot id is set and matches. Otherwise it
        // falls back to the chosen date's detail, and it returns null when neither yields a
        // summary.
        val dateSummary = bookingDetails.timeslot_id?.let { timeslotId ->
            productDetails.getTimeslot(timeslotId)?.date_summary
        } ?: productDetails.getDateDetail(bookingDetails.chosen_date)?.date_summary
        ?: return null // Either the timeslot or date details should be present

        return BookingSummary(
            dateSummary = dateSummary,
            breakdown = calculateVariantsBreakdown(
                details = productDetails,
                items = bookingDetails.items,
                couponCode = bookingDetails.discount_code,
                couponResponse = couponResponse,
            )
        )
    }

    private fun calculateVariantsBreakdown(
        details: ProductDetails,
        items: List<BookedVariant>,
        couponCode: String?,
        couponResponse: CheckCouponResponse?,
    ): List<VariantsBreakdownItem> {
        // Keys each booked item by category. A non-swappable add-on goes under its addon group's
        // category, and any other matched variant counts as a Ticket. Items with no matching
        // variant, and add-ons found in no group, get a null key, which breakdownOrder never
        // lists, so they are left out of the breakdown.
        val groupedItems = items.groupBy { item ->
            details.product_variants
                ?.firstOrNull { it.id == item.product_variant_id }
                ?.let { variant ->
                    if (variant.isAddon && variant.swappableFrom == null) { // Swappable variants are not counted as add-ons
                        details.addon_groups
                            ?.firstOrNull { it.variant_ids?.contains(item.product_variant_id) == true }
                            ?.let { addonGroup ->
                                VariantsBreakdownItem.Type.Addon(addonGroup.category)
                            }
                    } else {
                        VariantsBreakdownItem.Type.Ticket
                    }
                }
        }

        // Fixes the output order: tickets first, then add-on categories in addon_groups order,
        // with repeated categories collapsed by distinct.
        val breakdownOrder = listOf<VariantsBreakdownItem.Type?>(VariantsBreakdownItem.Type.Ticket)
            .plus(details.addon_groups?.map { VariantsBreakdownItem.Type.Addon(it.category) }.orEmpty().distinct())

        // Types with no grouped items are skipped. Each group is priced on its own, so any coupon
        // or app discount is computed against that group's total and appears in every group.
        return breakdownOrder.mapNotNull { type ->
            val items = groupedItems[type] ?: return@mapNotNull null
            val overview = calculateVariantsOverview(details, items, couponCode, couponResponse)
            VariantsBreakdownItem(
                type = type,
                items = overview.bookedItems.map(::getVariantItem),
                bookingFee = overview.bookingFee,
                totalPrice = overview.totalPrice,
            )
        }
    }

    private fun calculateVariantsOverview(
        details: ProductDetails,
        items: List<BookedVariant>,
        couponCode: String?,
        couponResponse: CheckCouponResponse?,
    ): VariantsOverview {
        // Walks product variants rather than booked items, so results follow product order. Booked
        // entries whose id matches no variant are ignored.
        val bookedItems = details.product_variants
            ?.mapNotNull { variant -> getBookedItem(items, variant) }
            .orEmpty()

        // Each sum multiplies the per-unit amount by quantity. For example, two units with base
        // price 20 and booking fee 2.50 give a subtotal of 40 and a booking fee of 5.
        val subtotal = bookedItems.fold(BigDecimal.valueOf(0)) { acc, item ->
            acc + item.basePrice * item.quantity.toBigDecimal()
        }
        val bookingFee = bookedItems.fold(BigDecimal.valueOf(0)) { acc, item ->
            acc + item.bookingFee * item.quantity.toBigDecimal()
        }
        val cancellationFee = bookedItems.fold(BigDecimal.valueOf(0)) { acc, item ->
            acc + item.cancellationFee * item.quantity.toBigDecimal()
        }

        val totalCost = subtotal + bookingFee + cancellationFee
        // A redeemable coupon with a positive discount takes priority. The product's app discount
        // is tried only when the coupon yields nothing.
        val discountDetails = getCouponDiscountInfo(couponCode, couponResponse, totalCost)
            ?: getAppDiscount(details, totalCost)
        val discount = discountDetails?.bookingDiscount?.cash ?: BigDecimal.ZERO
        // Clamps at zero, so a 30 cash coupon on a 25 total gives 0 instead of -5.
        val totalWithDiscount = (totalCost - discount).takeUnless { it < BigDecimal.ZERO } ?: BigDecimal.ZERO

        return VariantsOverview(
            bookedItems = bookedItems,
            subtotal = subtotal,
            bookingFee = bookingFee,
            cancellationFee = cancellationFee,
            totalPrice = totalWithDiscount,
            discountInfo = discountDetails,
        )
    }

    private fun getBookedItem(
        items: List<BookedVariant>,
        variant: ProductDetails.Variant
    ): BookedItem? {
        // An unbooked variant yields null and is dropped. If a variant id is booked twice, only
        // the first entry counts.
        val bookedVariant = items.firstOrNull { bookedVariant ->
            bookedVariant.product_variant_id == variant.id
        } ?: return null

        val isFlexible: Boolean
        val cancellationFee: BigDecimal
        when (bookedVariant.offer_type) {
            VariantOfferType.FREE_CANCELLATION -> {
                // A free-cancellation booking for a variant that lacks that offer is dropped from
                // every total.
                val freeCancellation = variant.offers.free_cancellation ?: return null
                isFlexible = freeCancellation.is_flexible
                // The fee is the price gap between the two offers. For example, a
                // free-cancellation price of 27 against a base price of 25 gives 2 per unit.
                cancellationFee =
                    freeCancellation.retail_price - variant.offers.base.retail_price
            }

            VariantOfferType.BASE -> {
                isFlexible = variant.offers.base.is_flexible
                cancellationFee = BigDecimal.ZERO
            }
        }
        return BookedItem(
            variantId = variant.id,
            variantTitle = variant.title,
            isFlexible = isFlexible,
            isAddon = variant.isAddon,
            basePrice = variant.offers.base.retail_price - variant.offers.base.booking_fee,
            bookingFee = variant.offers.base.booking_fee,
            cancellationFee = cancellationFee,
            quantity = bookedVariant.quantity,
        )
    }

    private fun getCouponDiscountInfo(
        couponCode: String?,
        couponResponse: CheckCouponResponse?,
        orderPrice: BigDecimal,
    ): DiscountInfo? {
        // Only REDEEMABLE coupons apply. Any other status returns null, letting the app discount
        // take over.
        if (couponResponse == null) {
            return null
        } else if (couponResponse.status != DiscountStatus.REDEEMABLE) {
            return null
        }

        // A positive percentage takes precedence over cash. A coupon with neither value positive
        // returns null.
        val discount = if (
            couponResponse.discount_percentage != null &&
            couponResponse.discount_percentage > BigDecimal.ZERO
        ) {
            getPercentageDiscount(
                percentage = couponResponse.discount_percentage,
                orderPrice = orderPrice,
            )
        } else if (
            couponResponse.discount_cash != null &&
            couponResponse.discount_cash > BigDecimal.ZERO
        ) {
            BookingDiscount.Cash(couponResponse.discount_cash)
        } else {
            return null
        }

        // Coupon discounts carry no summary line. The code is passed through as booked and may be
        // null.
        return DiscountInfo(
            code = couponCode,
            summary = null,
            bookingDiscount = discount,
        )
    }

    private fun getAppDiscount(
        details: ProductDetails,
        orderPrice: BigDecimal,
    ): DiscountInfo? {
        // Without app_discount there is no discount. Otherwise the discount shows the product's
        // summary line and has no code.
        val appDiscount = details.app_discount ?: return null
        return DiscountInfo(
            code = null,
            summary = appDiscount.checkout_summary_line,
            bookingDiscount = getPercentageDiscount(
                percentage = appDiscount.discount_percentage,
                orderPrice = orderPrice,
            ),
        )
    }

    /**
     * The discount is price × percentage / 100, rounded half-even at the scale of the product,
     * since this divide overload keeps the dividend's scale. For example, 45.00 at 10 percent
     * gives 450.00 / 100 = 4.50.
     */
    private fun getPercentageDiscount(
        percentage: BigDecimal,
        orderPrice: BigDecimal,
    ) = orderPrice
        .times(percentage)
        .divide(BigDecimal.valueOf(100), RoundingMode.HALF_EVEN)
        .let { BookingDiscount.Percentage(percentage, it) }

    private fun getVariantItem(
        item: BookedItem
    ) = VariantItem(
        productVariantId = item.variantId,
        title = item.variantTitle,
        quantity = item.quantity,
        pricePerGuest = item.basePrice,
        price = item.basePrice * BigDecimal.valueOf(item.quantity.toLong()),
    )

    /**
     * Holds totals for one set of booked items. totalPrice includes fees minus the discount, while
     * subtotal holds base prices only.
     */
    class VariantsOverview(
        val bookedItems: List<BookedItem>,
        val subtotal: BigDecimal,
        val bookingFee: BigDecimal,
        val cancellationFee: BigDecimal,
        val totalPrice: BigDecimal,
        val discountInfo: DiscountInfo?,
    )

    class DiscountInfo(
        val code: String?,
        val summary: String?,
        val bookingDiscount: BookingDiscount,
    )

    /**
     * Holds per-unit amounts for one booked variant, which callers multiply by quantity.
     */
    class BookedItem(
        val variantId: String,
        val variantTitle: String,
        val isFlexible: Boolean,
        val isAddon: Boolean,
        val basePrice: BigDecimal,
        val bookingFee: BigDecimal,
        val cancellationFee: BigDecimal,
        val quantity: Int,
    )
}
