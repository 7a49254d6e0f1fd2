/*
 * Turns a BookingOverview into display strings for the checkout screen. toViewModel formats the
 * money fields with MoneyFormat. It builds the date line, variant summary and discount lines
 * through private helpers, taking label text from the Context's string resources. formatDiscount
 * renders percentages without trailing zeros and is used by the discount summary as well as by
 * outside callers.
 */
package com.jaldavia.tiqetsapp.checkout

import android.content.Context
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.checkout.data.BookingDiscount
import com.jaldavia.tiqetsapp.checkout.data.BookingOverview
import com.jaldavia.tiqetsapp.checkout.data.BookingOverviewViewModel
import com.jaldavia.tiqetsapp.checkout.data.MoneyFormat
import com.jaldavia.tiqetsapp.checkout.data.VariantOverviewViewModel
import java.math.BigDecimal

class BookingOverviewFormatter(
    private val context: Context,
    private val moneyFormat: MoneyFormat,
) {

    /**
     * A chosen timeslot's date summary is preferred over the general date summary.
     */
    private fun dateAndTime(overview: BookingOverview): String? =
        overview.timeslot?.date_summary ?: overview.dateSummary

    /**
     * The text is the app discount line, or else the discount label plus the coupon code; if
     * neither exists the result is null, even when a discount is present.
     */
    private fun discountSummary(overview: BookingOverview): String? =
        (overview.discountSummary ?: overview.discountCode?.let {
            context.getString(R.string.checkout_discount) + " " + it
        })?.let {
            // Percentage discounts get a suffix such as " (-15%)"; cash discounts keep the bare
            // text.
            when (val discount = overview.discount) {
                is BookingDiscount.Percentage -> "$it (-${formatDiscount(discount.percentage)}%)"
                else -> it
            }
        }

    /**
     * Null when there is no discount, otherwise the cash amount with a leading minus.
     */
    private fun discountTotal(overview: BookingOverview): String? =
        overview.discount?.let { "- ${moneyFormat.format(it.cash)}" }

    private fun variantsSummary(overview: BookingOverview): String {
        return if (overview.variants.isEmpty()) {
            context.getString(R.string.checkout_variants_empty)
        } else {
            // The pairs are joined with joinToString's default ", " separator.
            val summary = overview.variants.joinToString(transform = {
                "${it.quantity} ${it.title}"
            })
            // The fees note is added only when some booking fee was charged.
            val suffix = if (overview.bookingFee > BigDecimal.ZERO) {
                ", ${context.getString(R.string.checkout_including_fees)}"
            } else {
                ""
            }
            "$summary (${moneyFormat.format(overview.totalPrice)}$suffix)"
        }
    }

    /**
     * BigDecimal text is trimmed: "15.00" becomes "15" and "12.50" becomes "12.5"; the
     * decimal-point check stops an integer like "20" being cut to "2".
     */
    fun formatDiscount(percentage: BigDecimal): String =
        percentage.toString().let {
            if (it.contains('.')) {
                it.trimEnd('0').trimEnd('.')
            } else {
                it
            }
        }

    fun toViewModel(overview: BookingOverview): BookingOverviewViewModel {
        return BookingOverviewViewModel(
            subtotal = moneyFormat.format(overview.subtotal),
            total = moneyFormat.format(overview.totalPrice),
            bookingFee = moneyFormat.format(overview.bookingFee),
            dateAndTimeSummary = dateAndTime(overview),
            variantsSummary = variantsSummary(overview),
            variantsRows = overview.variants.map {
                // The title shows the unit price, and the cost is unit price times quantity, e.g.
                // 23.00 × 3 = 69.00.
                VariantOverviewViewModel(
                    quantity = it.quantity,
                    title = it.title + " (${moneyFormat.format(it.price)})",
                    cost = moneyFormat.format(it.price.times(BigDecimal.valueOf(it.quantity.toLong()))),
                )
            },
            discountSummary = discountSummary(overview),
            discountTotal = discountTotal(overview),
        )
    }

}
