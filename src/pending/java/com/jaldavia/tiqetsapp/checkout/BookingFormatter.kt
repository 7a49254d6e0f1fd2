/*
 * Turns booking domain data into display strings and view models for the checkout screen. Money
 * and percentages go through the injected formatters, and labels are read as localized strings
 * from the context. The two public toViewModel overloads are the entry points, and each builds its
 * model from the private helpers. Helpers return null where a row has nothing to show.
 */
package com.jaldavia.tiqetsapp.checkout

import android.content.Context
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.checkout.data.BookingDiscount
import com.jaldavia.tiqetsapp.checkout.data.BookingOverview
import com.jaldavia.tiqetsapp.checkout.data.BookingOverviewViewModel
import com.jaldavia.tiqetsapp.checkout.data.BookingSummary
import com.jaldavia.tiqetsapp.checkout.data.BookingSummaryViewModel
import com.jaldavia.tiqetsapp.checkout.data.MoneyFormat
import com.jaldavia.tiqetsapp.checkout.data.PercentageFormat
import com.jaldavia.tiqetsapp.checkout.data.ProductDetails.AddonGroup.Category
import com.jaldavia.tiqetsapp.checkout.data.VariantOverviewViewModel
import com.jaldavia.tiqetsapp.checkout.data.VariantsBreakdownItem
import com.jaldavia.tiqetsapp.checkout.data.VariantsBreakdownItem.Type
import java.math.BigDecimal

/**
 * Formats booking data into strings to show on user interface.
 */
class BookingFormatter(
        private val context: Context,
        private val moneyFormat: MoneyFormat,
        private val percentageFormat: PercentageFormat) {

    /**
     * Always starts with the free-cancellation label and adds " (+formatted percentage)" only when
     * a percentage is given; a null percentage leaves just the label.
     */
    private fun cancellationSummary(cancellationFeePercentage: BigDecimal?): String {
        var summary = context.getString(R.string.free_cancellation)
        summary += cancellationFeePercentage?.let { " (+${percentageFormat.format(it)})" } ?: ""
        return summary
    }

    /**
     * An explicit discount summary wins over a discount code, and a code alone becomes the
     * discount label plus the code. Only a Percentage discount then gets " (-formatted
     * percentage)" appended. With neither a summary nor a code the result is null, even if a
     * discount exists.
     */
    private fun discountSummary(overview: BookingOverview): String? =
            when {
                overview.discountSummary != null -> overview.discountSummary
                overview.discountCode != null -> "${context.getString(R.string.checkout_discount)} ${overview.discountCode}"
                else -> null
            }?.let { discountSummary ->
                (overview.discount as? BookingDiscount.Percentage)?.let { percentageDiscount ->
                    "$discountSummary (-${percentageFormat.format(percentageDiscount.percentage)})"
                } ?: discountSummary
            }

    /**
     * Null when there is no discount or the discount has no cash amount; otherwise the formatted
     * amount with a leading "- ".
     */
    private fun discountTotal(overview: BookingOverview) =
            overview.discount?.cash?.let { "- ${moneyFormat.format(it)}" }

    /**
     * Builds text such as "2 Adult, 1 Child (formatted total, including-fees label)", joining
     * variants with joinToString's default ", " separator.
     */
    private fun getVariantsBreakdownSummary(item: VariantsBreakdownItem): String {
        val variantsSummary =
                item.variants
                        .map { "${it.quantity} ${it.title}" }
                        .joinToString()

        // The fees note is added only for a strictly positive booking fee, so a zero fee gives
        // just "(formatted total)".
        val includingFeeString = when {
            item.bookingFee > BigDecimal.ZERO ->
                ", ${context.getString(R.string.checkout_including_fees)}"
            else -> ""
        }
        val priceWithFeesSummary = "(${moneyFormat.format(item.totalPrice)}$includingFeeString)"

        return "$variantsSummary $priceWithFeesSummary"
    }

    // <editor-fold desc="toViewModel">
    fun toViewModel(overview: BookingOverview): BookingOverviewViewModel {
        // The cancellation-fee row is null unless the fee is above zero. Each variant label shows
        // its unit price, while its total column shows totalPrice.
        return BookingOverviewViewModel(
                subtotal = moneyFormat.format(overview.subtotal),
                total = moneyFormat.format(overview.totalPrice),
                bookingFee = moneyFormat.format(overview.bookingFee),
                cancellationSummary = cancellationSummary(overview.cancellationFeePercentage),
                cancellationFees = if (overview.cancellationFee > BigDecimal.ZERO)
                    moneyFormat.format(overview.cancellationFee) else null,
                variants = overview.variants.map { variant ->
                    VariantOverviewViewModel(
                            quantity = variant.quantity.toString(),
                            label = "${variant.title} (${moneyFormat.format(variant.price)})",
                            total = moneyFormat.format(variant.totalPrice)
                    )
                },
                discountSummary = discountSummary(overview),
                discountTotal = discountTotal(overview)
        )
    }

    /**
     * The list always starts with a calendar item holding the date/time text, followed by one item
     * per breakdown entry in the same order.
     */
    fun toViewModel(summary: BookingSummary) =
            BookingSummaryViewModel(
                    items = listOf(BookingSummaryViewModel.Item(
                            icon = R.drawable.ic_calendar_20,
                            text = summary.dateTimeSummary
                    ))
                            .plus(
                                    summary.variantsBreakdown.map { item ->
                                        val iconId = when (val type = item.type) {
                                            // Tickets use the ticket icon, and add-ons use their
                                            // category icon, which is null when the add-on has no
                                            // category.
                                            Type.Ticket -> R.drawable.ic_ticket_20
                                            is Type.Addon -> type.category?.icon
                                        }
                                        // A null icon falls back to the SERVICES category icon, so
                                        // every breakdown item gets an icon.
                                        BookingSummaryViewModel.Item(
                                                icon = iconId ?: Category.SERVICES.icon,
                                                text = getVariantsBreakdownSummary(item)
                                        )
                                    }
                            )
            )
    // </editor-fold>
}
