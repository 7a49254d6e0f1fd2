/*
 * Builds the title and accessibility text for paging through an order's barcodes, turning a
 * zero-based position into a one-based counter such as "Adult 2 / 3" and deciding which arrow
 * buttons show.
 */
package com.jaldavia.tiqetsapp.trips

import android.content.Context
import com.jaldavia.tiqetsapp.R
import kotlin.ranges.coerceIn

data class TicketNavigationBar(
    val title: String,
    val accessibilityDescription: String,
    val previousButtonVisible: Boolean,
    val nextButtonVisible: Boolean,
) {
    companion object {
        fun create(
            context: Context,
            headerPrefix: String?,
            visibleBarcodePosition: Int,
            totalBarcodes: Int,
        ): TicketNavigationBar {
            // A non-null prefix gets a trailing space to separate it from the counter, and a null
            // prefix adds nothing.
            val headerPrefixTrimmed = if (headerPrefix != null) "$headerPrefix " else ""
            // Shifts the position to one-based and clamps it into 1..total, so position 5 with 3
            // barcodes gives 3; with no barcodes the counter is 0 and both buttons are hidden.
            val document = if (totalBarcodes > 0) {
                (visibleBarcodePosition + 1).coerceIn(1, totalBarcodes)
            } else {
                0
            }
            return TicketNavigationBar(
                title = "%s%d / %d".format(
                    headerPrefixTrimmed,
                    document,
                    totalBarcodes,
                ),
                accessibilityDescription = headerPrefixTrimmed + context.getString(
                    R.string.number_out_of,
                    document,
                    totalBarcodes,
                ),
                previousButtonVisible = document > 1,
                nextButtonVisible = document < totalBarcodes,
            )
        }
    }
}
