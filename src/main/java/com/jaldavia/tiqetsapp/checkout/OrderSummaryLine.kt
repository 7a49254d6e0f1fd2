/*
 * Holds a label and its preformatted price text for one order-summary row, such as a discount.
 */
package com.jaldavia.tiqetsapp.checkout

data class OrderSummaryLine(
    val label: String,
    val price: String,
)
