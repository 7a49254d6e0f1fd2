/*
 * Turns checkout data and the user's booking selections into price breakdowns for a main product,
 * its add-on products and an optional combi deal. Each chosen variant becomes a
 * CalculatedVariantData holding a per-ticket base price, booking fee and cancellation fee plus a
 * quantity, and calculateTotal multiplies and sums these into product totals.
 * calculateProductOverview then adds package upgrade costs and applies at most one discount.
 * calculateOverview combines the main, add-on and combi-deal overviews into one BookingOverview.
 * The class has no fields, so its public methods can be called in any order and give the same
 * result for the same input.
 */
package com.jaldavia.tiqetsapp.checkout.util

import com.jaldavia.tiqetsapp.checkout.CheckoutDetails
import com.jaldavia.tiqetsapp.checkout.bookingdetails.AddonChildBookingState
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingState
import com.jaldavia.tiqetsapp.checkout.bookingdetails.ChosenVariant
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageChildBookingState
import com.jaldavia.tiqetsapp.checkout.bookingdetails.RedeemableDiscount
import com.jaldavia.tiqetsapp.di.ActivityScope
import java.math.BigDecimal
import javax.inject.Inject

@ActivityScope
class BookingCalculator @Inject constructor() {

    /**
     * Builds the price breakdown for one add-on product in its chosen timeslot; no discount is
     * applied, so totalPrice is simply the subtotal plus booking and cancellation fees.
     */
    private fun calculateAddonProductOverview(
        addonProductId: String,
        timeslot: CheckoutDetails.BaseAddonProductTimeslot,
        childBookingState: AddonChildBookingState,
        cancellationUpsellEnabled: Boolean
    ): AddonProductOverView {
        // Keeps only the timeslot variants that have a chosen entry with the same id in the child
        // state, so the result follows the timeslot's order, and unchosen variants contribute
        // nothing.
        val addonSubVariants = timeslot.variants.mapNotNull { subVariant ->
            childBookingState.variants.find { it.id == subVariant.id }
                ?.let { getAddonProductVariantInfo(subVariant, it, cancellationUpsellEnabled) }
        }

        val basePriceTotal = addonSubVariants.calculateTotal { basePrice }
        val bookingFeeTotal = addonSubVariants.calculateTotal { bookingFee }
        val cancellationFeeTotal = addonSubVariants.calculateTotal { cancellationFee }
        // Example: two tickets with base 23, fee 2 and cancellation fee 3 give 46 + 4 + 6 = 56.
        val totalPrice = basePriceTotal + bookingFeeTotal + cancellationFeeTotal
        val quantityVariants = addonSubVariants.flatMap { it.summaryDisplayVariants }
        val flexibleTicketIncluded = addonSubVariants.any { it.isFlexible }

        return AddonProductOverView(
            addonProductId = addonProductId,
            summaryDisplayVariants = quantityVariants,
            subtotal = basePriceTotal,
            bookingFee = bookingFeeTotal,
            cancellationFee = cancellationFeeTotal,
            totalPrice = totalPrice,
            flexibleTicketIncluded = flexibleTicketIncluded
        )
    }

    /**
     * Prices one product as its variant totals plus package upgrade costs, then takes off at most
     * one discount.
     */
    private fun calculateProductOverview(
        checkoutDetails: CheckoutDetails,
        chosenVariants: List<ChosenVariant>,
        packageChildStates: Map<String, PackageChildBookingState>,
        cancellationUpsellEnabled: Boolean,
        includeAppDiscount: Boolean,
        redeemableDiscount: RedeemableDiscount?,
    ): ProductOverview {
        val variantsData = getVariantsData(checkoutDetails, chosenVariants, cancellationUpsellEnabled)
        // Each package product adds the additionalCost of the ticket option picked in its child
        // state once, not per ticket; a missing state or option adds zero, as does a null package
        // list.
        val packagePrice = checkoutDetails.packageProductDetails?.fold(BigDecimal.ZERO) { acc, packageProductDetail ->
            acc + (packageChildStates[packageProductDetail.id]?.ticketOption?.additionalCost ?: BigDecimal.ZERO)
        } ?: BigDecimal.ZERO
        // Package upgrades count toward the subtotal, so a percentage discount is also taken from
        // them.
        val totalBasePrice = variantsData.calculateTotal { basePrice } + packagePrice
        val totalBookingFee = variantsData.calculateTotal { bookingFee }
        val totalCancellationFee = variantsData.calculateTotal { cancellationFee }
        val totalPricePreDiscount = totalBasePrice + totalBookingFee + totalCancellationFee
        // A usable coupon wins; otherwise the app discount applies when requested
        val bookingDiscount = getCouponDiscountInfo(redeemableDiscount, totalPricePreDiscount)
            ?: if (includeAppDiscount) getAppDiscount(checkoutDetails, totalPricePreDiscount) else null
        val discountAmount = bookingDiscount?.bookingDiscount?.cash ?: BigDecimal.ZERO
        // A discount larger than the price is clamped, e.g. a cash coupon of 60 on a 50 total
        // gives a totalPrice of 0 rather than -10.
        val totalPrice = (totalPricePreDiscount - discountAmount).max(BigDecimal.ZERO)
        val quantityVariant = variantsData.flatMap { it.summaryDisplayVariants }
        val addonSelected = variantsData.any { it.isAddon }
        val flexibleTicketIncluded = variantsData.any { it.isFlexible }

        return ProductOverview(
            summaryDisplayVariants = quantityVariant,
            upgrades = packagePrice,
            subtotal = totalBasePrice,
            bookingFee = totalBookingFee,
            cancellationFee = totalCancellationFee,
            discountInfo = bookingDiscount,
            totalPrice = totalPrice,
            totalPricePreDiscount = totalPricePreDiscount,
            addonIncluded = addonSelected,
            flexibleTicketIncluded = flexibleTicketIncluded,
        )
    }


    /**
     * Per-ticket figures for one chosen add-on variant; unlike getVariantData there are no
     * attached summary rows, so the single row carries the whole base price, and isAddon is always
     * false here.
     */
    private fun getAddonProductVariantInfo(
        subVariant: CheckoutDetails.AddonProductVariant,
        childBookingState: ChosenVariant,
        cancellationUpsellEnabled: Boolean
    ): CalculatedVariantData {
        val quantity = childBookingState.quantity
        val base = subVariant.offers.base
        // The booking fee is taken out of the retail price to get the base price: retail 25 with
        // fee 2 gives 23.
        val basePrice = base.retailPrice - base.bookingFee

        val combinedVariants = listOf(
            SummaryVariantData(title = subVariant.title, quantity = quantity, basePrice = basePrice),
        )
        // The free-cancellation offer is ignored unless the upsell is enabled; when used, its fee
        // is its retail price minus the base retail price, e.g. 28 - 25 = 3 per ticket.
        val freeCancellation = subVariant.offers.freeCancellation.takeIf { cancellationUpsellEnabled }
        val cancellationFee = freeCancellation?.let { it.retailPrice - base.retailPrice } ?: BigDecimal.ZERO
        val bookingFee = base.bookingFee
        // The flexible flag comes from the free-cancellation offer while it is in use, otherwise
        // from the base offer.
        val isFlexible = freeCancellation?.isFlexible ?: base.isFlexible

        return CalculatedVariantData(
            summaryDisplayVariants = combinedVariants,
            basePrice = basePrice,
            bookingFee = bookingFee,
            cancellationFee = cancellationFee,
            quantity = quantity,
            isFlexible = isFlexible,
            isAddon = false,
        )
    }

    /**
     * Returns null when the checkout has no app discount; the code stays null because this
     * discount is not tied to a coupon.
     */
    private fun getAppDiscount(checkoutDetails: CheckoutDetails, totalPriceWithoutDiscount: BigDecimal): DiscountInfo? {
        return checkoutDetails.appDiscount?.let { appDiscount ->
            DiscountInfo(
                code = null,
                summary = appDiscount.checkoutSummaryLine,
                bookingDiscount = getPercentageDiscount(appDiscount.discountPercentage, totalPriceWithoutDiscount)
            )
        }
    }

    /**
     * Percentage is checked before cash, so a coupon with both values positive is applied as a
     * percentage; a null coupon, or one with neither value above zero, yields null and lets the
     * app discount apply instead.
     */
    private fun getCouponDiscountInfo(redeemableDiscount: RedeemableDiscount?, totalPriceWithoutDiscount: BigDecimal) =
        when {
            redeemableDiscount == null -> null

            redeemableDiscount.discountPercentage != null && redeemableDiscount.discountPercentage > BigDecimal.ZERO -> {
                DiscountInfo(
                    code = redeemableDiscount.discountCode,
                    summary = null,
                    bookingDiscount = getPercentageDiscount(
                        input = redeemableDiscount.discountPercentage,
                        totalPriceWithoutDiscount = totalPriceWithoutDiscount,
                    )
                )
            }

            redeemableDiscount.discountCash != null && redeemableDiscount.discountCash > BigDecimal.ZERO -> {
                DiscountInfo(
                    code = redeemableDiscount.discountCode,
                    summary = null,
                    bookingDiscount = BookingDiscount.Cash(cash = redeemableDiscount.discountCash)
                )
            }

            else -> null
        }

    /**
     * The percentage is on a 0 to 100 scale: 10 on a pre-discount total of 56 gives cash 5.6.
     */
    private fun getPercentageDiscount(input: BigDecimal, totalPriceWithoutDiscount: BigDecimal) =
        BookingDiscount.Percentage(
            percentage = input,
            cash = totalPriceWithoutDiscount * input / 100.toBigDecimal(),
        )

    /**
     * Per-ticket figures for one main-product variant, with summary rows split into its attached
     * parts and the main part.
     */
    private fun getVariantData(
        mainSummaryVariants: Map<String, CheckoutDetails.MainSummaryVariant>,
        attachedSummaryVariants: Map<String, CheckoutDetails.AttachedSummaryVariant>,
        variant: CheckoutDetails.Variant,
        quantity: Int,
        cancellationUpsellEnabled: Boolean
    ): CalculatedVariantData {
        // Summary data is optional; without a matching main summary the variant's own title is
        // used and there are no attached rows.
        val mainVariant = mainSummaryVariants[variant.id]
        val attachedVariants = mainVariant?.attachedVariantIds?.mapNotNull {
            attachedSummaryVariants[it]
        } ?: emptyList()
        val base = variant.offers.base
        val basePrice = base.retailPrice - base.bookingFee
        val mainVariantTitle = mainVariant?.title ?: variant.title

        val attachedPriceTotal: BigDecimal = attachedVariants.fold(BigDecimal.ZERO) { total, attachedVariant ->
            total + attachedVariant.price
        }
        // Attached parts get their own summary rows, so the main row shows what is left: base 23
        // with attached prices 5 and 3 leaves 15, and all rows still add up to the base price.
        val mainVariantPrice = basePrice - attachedPriceTotal
        // Attached rows come first and the main row last.
        val allVariants = attachedVariants.map { attachedVariant ->
            SummaryVariantData(
                title = attachedVariant.title,
                quantity = quantity,
                basePrice = attachedVariant.price
            )
        } + SummaryVariantData(
            title = mainVariantTitle,
            quantity = quantity,
            basePrice = mainVariantPrice
        )

        val freeCancellation = variant.offers.freeCancellation.takeIf { cancellationUpsellEnabled }
        val cancellationFee = freeCancellation?.let { it.retailPrice - base.retailPrice } ?: BigDecimal.ZERO
        val bookingFee = base.bookingFee
        val isFlexible = freeCancellation?.isFlexible ?: base.isFlexible
        val isAddon = variant.isAddon
        return CalculatedVariantData(
            summaryDisplayVariants = allVariants,
            basePrice = basePrice,
            bookingFee = bookingFee,
            cancellationFee = cancellationFee,
            quantity = quantity,
            isFlexible = isFlexible,
            isAddon = isAddon,
        )
    }

    /**
     * Indexes the summary variants by their variantId, then prices each variant with the quantity
     * that getVariantsWithSwapAdjustedQuantities returns for the chosen variants.
     */
    private fun getVariantsData(
        checkoutDetails: CheckoutDetails,
        chosenVariants: List<ChosenVariant>,
        cancellationUpsellEnabled: Boolean
    ): List<CalculatedVariantData> {
        // If two summary entries share a variantId, associateBy keeps the last one.
        val mainSummaryVariants = checkoutDetails.summaryVariants
            ?.filterIsInstance<CheckoutDetails.MainSummaryVariant>()
            ?.associateBy { it.variantId }
            ?: emptyMap()
        val attachedSummaryVariants = checkoutDetails.summaryVariants
            ?.filterIsInstance<CheckoutDetails.AttachedSummaryVariant>()
            ?.associateBy { it.variantId }
            ?: emptyMap()
        val adjustedVariants = checkoutDetails.getVariantsWithSwapAdjustedQuantities(chosenVariants)

        return adjustedVariants.map { (variant, quantity) ->
            getVariantData(
                mainSummaryVariants = mainSummaryVariants,
                attachedSummaryVariants = attachedSummaryVariants,
                variant = variant,
                quantity = quantity,
                cancellationUpsellEnabled = cancellationUpsellEnabled
            )
        }
    }

    fun calculateOverview(
        checkoutDetails: CheckoutDetails,
        combiDealCheckoutDetails: CheckoutDetails?,
        bookingState: BookingState,
    ): BookingOverview {
        // Only the main product receives the coupon, package states and the booking's cancellation
        // upsell setting.
        val baseOverView = calculateProductOverview(
            checkoutDetails = checkoutDetails,
            chosenVariants = bookingState.variants,
            packageChildStates = bookingState.packageChildStates,
            redeemableDiscount = bookingState.redeemableDiscount,
            cancellationUpsellEnabled = bookingState.cancellationUpsellEnabled,
            includeAppDiscount = true,
        )

        // An add-on product is priced only if its child state exists, has at least one chosen
        // variant and its timeslot id resolves to a timeslot; otherwise it is left out of the
        // list.
        val addonProductOverviews = checkoutDetails.addonProducts?.mapNotNull { addonProduct ->
            bookingState.addonChildStates[addonProduct.id]
                ?.takeIf { it.variants.isNotEmpty() }
                ?.let { childBookingState ->
                    addonProduct.getTimeslot(childBookingState.timeslotId)?.let {
                        calculateAddonProductOverview(
                            addonProduct.id,
                            it,
                            childBookingState,
                            bookingState.cancellationUpsellEnabled
                        )
                    }
                }
        } ?: emptyList()

        val combiDealChosenVariants = bookingState.combiDeal?.variants ?: emptyList()
        // The combi deal is priced only when its details are given and variants were chosen; it
        // gets no coupon, package upgrades or cancellation upsell, but may still get its own app
        // discount.
        val combiDealProductOverView = combiDealCheckoutDetails?.takeIf { combiDealChosenVariants.isNotEmpty() }?.let {
            calculateProductOverview(
                checkoutDetails = it,
                chosenVariants = combiDealChosenVariants,
                packageChildStates = emptyMap(),
                redeemableDiscount = null,
                cancellationUpsellEnabled = false,
                includeAppDiscount = true,
            )
        }

        val totalPrice = baseOverView.totalPrice +
                addonProductOverviews.sumOf { it.totalPrice } +
                (combiDealProductOverView?.totalPrice ?: BigDecimal.ZERO)

        // Add-ons carry no discount, so the same add-on total is used in both the discounted and
        // pre-discount sums.
        val preTotalPriceWithoutDiscount = baseOverView.totalPricePreDiscount +
                addonProductOverviews.sumOf { it.totalPrice } +
                (combiDealProductOverView?.totalPricePreDiscount ?: BigDecimal.ZERO)

        // The booking counts as flexible if any part of it, main, add-on or combi deal, includes a
        // flexible ticket.
        val flexibleTicketIncluded = if (baseOverView.flexibleTicketIncluded) {
            true
        } else {
            addonProductOverviews.any { it.flexibleTicketIncluded } ||
                    combiDealProductOverView?.flexibleTicketIncluded == true
        }

        return BookingOverview(
            mainBooking = baseOverView,
            addonBookings = addonProductOverviews,
            combiDealBooking = combiDealProductOverView,
            totalPrice = totalPrice,
            totalPricePreDiscount = preTotalPriceWithoutDiscount,
            flexibleTicketIncluded = flexibleTicketIncluded,
        )
    }

    /**
     * Prices a selection on its own, without discounts, package upgrades or cancellation upsell;
     * returns zero when the details are null.
     */
    fun calculatePartialPrice(
        checkoutDetails: CheckoutDetails?,
        chosenVariants: List<ChosenVariant>,
    ): BigDecimal {
        return checkoutDetails?.let {
            calculateProductOverview(
                checkoutDetails = it,
                chosenVariants = chosenVariants,
                packageChildStates = emptyMap(),
                redeemableDiscount = null,
                cancellationUpsellEnabled = false,
                includeAppDiscount = false,
            ).totalPrice
        } ?: BigDecimal.ZERO
    }

    /**
     * Returns the same total as calculateOverview, or zero when the main checkout details are
     * null, even if combi-deal details are given.
     */
    fun calculateTotalPrice(
        checkoutDetails: CheckoutDetails?,
        combiDealCheckoutDetails: CheckoutDetails?,
        bookingState: BookingState,
    ): BigDecimal {
        return checkoutDetails?.let {
            calculateOverview(it, combiDealCheckoutDetails, bookingState).totalPrice
        } ?: BigDecimal.ZERO
    }

    /**
     * Sums a per-ticket amount over the variants, each counted by its quantity.
     */
    private fun List<CalculatedVariantData>.calculateTotal(amount: CalculatedVariantData.() -> BigDecimal) =
        fold(BigDecimal.ZERO) { total, variant -> total + variant.amount() * variant.quantity.toBigDecimal() }
}
