/*
 * Builds the checkout order summary. getOrderSummaryViewModel asks BookingCalculator for the price
 * overview, then turns the main booking, an optional combi deal and each resolvable add-on booking
 * into OrderSummaryCardViewModel cards. It adds a combined total card when the overview has add-on
 * or combi-deal bookings. Money goes through MoneyFormat, percentages through PercentageFormat,
 * dates through LocaleHelper, and labels come from Android string resources. Each card's
 * cancellation text depends on choosing between an upsell deadline and a default deadline.
 */
package com.jaldavia.tiqetsapp.checkout.util

import android.content.Context

import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.checkout.BookingOverViewTitleSectionViewModel
import com.jaldavia.tiqetsapp.checkout.CheckoutDetails
import com.jaldavia.tiqetsapp.checkout.OrderSummaryCardViewModel
import com.jaldavia.tiqetsapp.checkout.OrderSummaryLine
import com.jaldavia.tiqetsapp.checkout.OrderSummaryViewModel
import com.jaldavia.tiqetsapp.checkout.PackageDetailViewModel
import com.jaldavia.tiqetsapp.checkout.TotalPriceCardViewModel
import com.jaldavia.tiqetsapp.checkout.VariantOverviewViewModel
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingState
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageChildBookingState
import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.util.DateFormat
import com.jaldavia.tiqetsapp.util.LocaleHelper
import com.jaldavia.tiqetsapp.util.WeekdayFormat
import com.jaldavia.tiqetsapp.util.extension.isZero

import java.math.BigDecimal

import kotlinx.datetime.LocalDate

/**
 * Keeps no state of its own; each method reads only its arguments and the injected context,
 * calculator and formatters.
 */
@ActivityScope
class OrderSummaryViewModelCreator(
    private val context: Context,
    private val bookingCalculator: BookingCalculator,
    private val moneyFormat: MoneyFormat,
    private val percentageFormat: PercentageFormat,
    private val localeHelper: LocaleHelper
) {

    /**
     * Zero or negative fees give null, so the card shows no refund line. A fee of 3 with a
     * cancellationFeePercentage of 10 gives the refundable_tickets text plus " (+10%)", next to
     * the formatted 3.
     */
    private fun cancellationFeeSummary(checkoutDetails: CheckoutDetails, fee: BigDecimal): OrderSummaryLine? =
        if (fee <= BigDecimal.ZERO) null else {
            OrderSummaryLine(
                "${context.getString(R.string.refundable_tickets)}${
                    checkoutDetails.cancellationFeePercentage?.let { " (+${percentageFormat.format(it)})" }.orEmpty()
                }",
                moneyFormat.format(fee)
            )
        }

    /**
     * The label is the custom summary if there is one, otherwise the checkout_discount text plus
     * the code. Percentage discounts append " (-x%)" even to a custom summary, so code ABC at 15%
     * reads "<discount text> ABC (-15%)". The amount is always prefixed with "- ".
     */
    private fun discountSummary(discountInfo: DiscountInfo): OrderSummaryLine =
        OrderSummaryLine(
            (discountInfo.summary ?: "${context.getString(R.string.checkout_discount)}${discountInfo.code?.let { " $it" }.orEmpty()}").let {
                (discountInfo.bookingDiscount as? BookingDiscount.Percentage)?.let { percentage ->
                    "$it" + " (-${percentageFormat.format(percentage.percentage)})"
                } ?: it
            },
            "- ${moneyFormat.format(discountInfo.bookingDiscount.cash)}"
        )

    /**
     * Add-on cards have no package rows, upgrades or discount, always use the plain "price" label,
     * and take their visit date from the main booking state.
     */
    private fun getAddonProductCardViewModel(
        checkoutDetails: CheckoutDetails,
        bookingState: BookingState,
        addonProduct: CheckoutDetails.AddonProductDetail,
        timeslot: CheckoutDetails.BaseAddonProductTimeslot,
        overview: AddonProductOverView
    ): OrderSummaryCardViewModel {
        // The add-on timeslot deadlines are already strings and go straight into the message,
        // unlike the main product's deadline, which is formatted through formatDeadline.
        val cancellationDeadline: String? = getCancellationDeadline(
            bookingState.cancellationUpsellEnabled,
            timeslot.upsellRefundPolicyDeadline,
            timeslot.defaultRefundPolicyDeadline
        )

        // showNonRefundable is true exactly when there is no deadline, so the non-refundable
        // marker and the cancellation label never appear together.
        val bookingOverViewViewModel = BookingOverViewTitleSectionViewModel(
            productId = addonProduct.id,
            title = addonProduct.title,
            imageUrl = addonProduct.thumbnail,
            dateLabel = bookingState.date?.let { localDate ->
                localeHelper.formatVisitDate(localDate, weekdayFormat = WeekdayFormat.MEDIUM)
            },
            timeslotLabel = timeslot.title,
            showNonRefundable = cancellationDeadline == null,
            cancellationLabel = getCancellationMessage(cancellationDeadline)
        )

        return OrderSummaryCardViewModel(
            titleSection = bookingOverViewViewModel,
            packageDetails = emptyList(),
            variants = overview.summaryDisplayVariants.map { getVariantOverViewViewModel(it) },
            upgrades = null,
            subtotal = moneyFormat.format(overview.subtotal),
            bookingFee = moneyFormat.format(overview.bookingFee),
            cancellationFee = cancellationFeeSummary(checkoutDetails, overview.cancellationFee),
            discount = null,
            totalPriceLabel = context.getString(R.string.price),
            totalPrice = moneyFormat.format(overview.totalPrice),
            preDiscountTotal = null
        )
    }

    // The upsell deadline only applies when the upsell is enabled; otherwise the default one is used.
    private fun <T> getCancellationDeadline(
        cancellationUpsellEnabled: Boolean,
        upsellCancellationDeadline: T?,
        defaultCancellationDeadline: T?
    ): T? =
        if ((cancellationUpsellEnabled && upsellCancellationDeadline != null)) {
            upsellCancellationDeadline
        } else {
            // This also covers an enabled upsell that has no deadline of its own. The default may
            // itself be null, which then marks the booking non-refundable.
            defaultCancellationDeadline
        }

    /**
     * A null result leaves the card without a cancellation label.
     */
    private fun getCancellationMessage(cancellationDeadline: String?) =
        if (cancellationDeadline != null) {
            context.getString(R.string.cancellation_info_message, cancellationDeadline)
        } else {
            null
        }

    /**
     * Package child rows pass true and get the full date with a medium weekday. A package title
     * passes false and gets the visit date with a short weekday.
     */
    private fun getValidFromStartDateLabel(
        date: LocalDate,
        isDateFull: Boolean
    ) = context.getString(
        R.string.valid_from_start_date,
        if (isDateFull) {
            getFullDateLabel(date)
        } else {
            localeHelper.formatVisitDate(date, weekdayFormat = WeekdayFormat.SHORT)
        }
    )

    private fun getFullDateLabel(date: LocalDate) =
        localeHelper.formatVisitDate(
            date = date,
            dateFormat = DateFormat.FULL,
            weekdayFormat = WeekdayFormat.MEDIUM
        )

    /**
     * Serves both the main booking and the combi deal. Package rows are built only when child
     * states are passed in and the product has package items.
     */
    private fun getProductCardViewModel(
        checkoutDetails: CheckoutDetails,
        overview: ProductOverview,
        selectedDate: LocalDate?,
        selectedTimeslotId: String?,
        cancellationUpsellEnabled: Boolean,
        packageChildStates: Map<String, PackageChildBookingState>?,
        isOnlyCard: Boolean
    ): OrderSummaryCardViewModel {
        val packageProductDetails =
            if (packageChildStates != null && checkoutDetails.packageProductDetails != null) {
                // Sorting on a Boolean puts false first, so items with their own chosen date come
                // before arrival-date items; the order within each group is kept.
                checkoutDetails.packageProductDetails.sortedBy { it.usesArrivalDate }
                    .mapNotNull {
                        if (it.usesArrivalDate) {
                            // Arrival-date items show a "valid from" label with the selected date
                            // and are dropped when no date is chosen.
                            selectedDate?.let { date ->
                                PackageDetailViewModel(
                                    it.title, it.thumbnail,
                                    getValidFromStartDateLabel(date, true), null
                                )
                            }
                        } else {
                            // Items without a child state for their id are dropped. The row shows
                            // the child's chosen ticket option, and this.selectedDate is needed
                            // because the selectedDate parameter would otherwise shadow the child
                            // state's own date.
                            packageChildStates[it.id]?.run {
                                PackageDetailViewModel(
                                    ticketOption.title,
                                    it.thumbnail,
                                    getFullDateLabel(this.selectedDate),
                                    timeslot?.title
                                )
                            }
                        }
                    }
            } else {
                null
            }

        // The combi deal passes false here, so it always gets the default deadline. A null
        // deadline stays null and marks the card non-refundable.
        val cancellationDeadline = getCancellationDeadline(
            cancellationUpsellEnabled,
            checkoutDetails.cancellationDeadline,
            checkoutDetails.defaultCancellationDeadline
        )?.let {
            localeHelper.formatDeadline(it)
        }

        val productThumbnail = BookingOverViewTitleSectionViewModel(
            productId = checkoutDetails.productId,
            title = checkoutDetails.productTitle,
            imageUrl = checkoutDetails.thumbnail,
            dateLabel = selectedDate?.let {
                // Package products show a short "valid from" label; other products show the visit
                // date with a medium weekday.
                if (checkoutDetails.isPackage) {
                    getValidFromStartDateLabel(it, false)
                } else {
                    localeHelper.formatVisitDate(it, weekdayFormat = WeekdayFormat.MEDIUM)
                }
            },
            timeslotLabel = selectedTimeslotId?.let { checkoutDetails.getTimeslotTitle(it) },
            showNonRefundable = cancellationDeadline == null,
            cancellationLabel = getCancellationMessage(cancellationDeadline)
        )

        // Upgrades are hidden when zero. The pre-discount total shows only when discount info
        // exists. The checkout_total_price label is used only when this is the sole card, since
        // otherwise the separate total card carries the overall price.
        return OrderSummaryCardViewModel(
            titleSection = productThumbnail,
            packageDetails = packageProductDetails ?: emptyList(),
            variants = overview.summaryDisplayVariants.map { getVariantOverViewViewModel(it) },
            upgrades = overview.upgrades.takeUnless { it.isZero() }?.let { moneyFormat.format(it) },
            subtotal = moneyFormat.format(overview.subtotal),
            bookingFee = moneyFormat.format(overview.bookingFee),
            cancellationFee = cancellationFeeSummary(checkoutDetails, overview.cancellationFee),
            discount = overview.discountInfo?.let {
                // No discount info means no discount line.
                discountSummary(it)
            },
            totalPriceLabel = context.getString(
                if (isOnlyCard) R.string.checkout_total_price else R.string.price
            ),
            preDiscountTotal = moneyFormat.format(overview.totalPricePreDiscount)
                .takeIf { overview.discountInfo != null },
            totalPrice = moneyFormat.format(overview.totalPrice)
        )
    }

    /**
     * A variant with base price 15 and quantity 2 gets "title (15 formatted)" and a line total of
     * 30, passed through MoneyFormat.
     */
    private fun getVariantOverViewViewModel(
        summaryVariantData: SummaryVariantData
    ) = VariantOverviewViewModel(
        quantity = summaryVariantData.quantity.toString(),
        titleWithPrice = summaryVariantData.title + " (" + moneyFormat.format(summaryVariantData.basePrice) + ")",
        totalPrice = moneyFormat.format(
            summaryVariantData.basePrice.multiply(BigDecimal.valueOf(summaryVariantData.quantity.toLong()))
        )
    )

    /**
     * The crossed-out pre-discount total appears only if the main or combi-deal booking carries
     * discount info; add-on bookings are not checked.
     */
    private fun getTotalPriceCardViewModel(overview: BookingOverview): TotalPriceCardViewModel =
        TotalPriceCardViewModel(
            totalPrice = moneyFormat.format(overview.totalPrice),
            totalPricePreDiscount = overview.totalPricePreDiscount?.takeIf {
                overview.mainBooking.discountInfo != null || overview.combiDealBooking?.discountInfo != null
            }?.let {
                moneyFormat.format(it)
            }
        )

    /**
     * Public entry point: computes the overview once and builds every card from it.
     */
    fun getOrderSummaryViewModel(
        checkoutDetails: CheckoutDetails,
        combiDealCheckoutDetails: CheckoutDetails?,
        bookingState: BookingState
    ): OrderSummaryViewModel {
        val overview = bookingCalculator.calculateOverview(checkoutDetails, combiDealCheckoutDetails, bookingState)
        // An add-on gets a card only if its product detail is found and getTimeslot returns a
        // timeslot for the id stored in its child state. Any other add-on is left out.
        val addOnCardViewModels = overview.addonBookings.mapNotNull { addonOverview ->
            checkoutDetails.getAddonProductDetail(addonOverview.addonProductId)?.run {
                getTimeslot(bookingState.addonChildStates[addonOverview.addonProductId]?.timeslotId)?.let { timeslot ->
                    getAddonProductCardViewModel(checkoutDetails, bookingState, this, timeslot, addonOverview)
                }
            }
        }
        val combiDeal = bookingState.combiDeal
        // Judged from the overview rather than the built cards, so an add-on dropped above still
        // makes the main card not the only one.
        val isOnlyCard = overview.addonBookings.isEmpty() && overview.combiDealBooking == null
        val totalBookingCard = if (isOnlyCard) null else getTotalPriceCardViewModel(overview)
        val ticketCard =
            getProductCardViewModel(
                checkoutDetails,
                overview.mainBooking,
                bookingState.date,
                bookingState.timeslotId,
                bookingState.cancellationUpsellEnabled,
                bookingState.packageChildStates,
                isOnlyCard
            )
        // Needs the combi-deal state, its checkout details and its computed booking all present.
        // It is built with the upsell off, no package children and the plain "price" label.
        val combiDealCard =
            if (combiDeal != null && combiDealCheckoutDetails != null && overview.combiDealBooking != null) {
                getProductCardViewModel(
                    combiDealCheckoutDetails,
                    overview.combiDealBooking,
                    combiDeal.date,
                    combiDeal.timeslotId,
                    false,
                    null,
                    false
                )
            } else {
                null
            }
        // Card order is the combi deal first, then add-ons, with the main ticket card last.
        return OrderSummaryViewModel(
            cards = listOfNotNull(combiDealCard) + (addOnCardViewModels + listOf(ticketCard)),
            totalPrice = totalBookingCard
        )
    }
}
