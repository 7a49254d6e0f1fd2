package com.jaldavia.tiqetsapp.checkout.bookingdetails

import com.jaldavia.tiqetsapp.checkout.CheckoutDetails
import com.jaldavia.tiqetsapp.checkout.CheckoutId

/**
 * [LanguagePickerData] holds the language options of a checkout and which of them is selected.
 */
data class LanguagePickerData(
    val checkoutId: CheckoutId,
    val items: List<Item>,
) {
    /**
     * Each option carries its own selected flag, so the adapter needs no separate selection state.
     */
    data class Item(val language: CheckoutDetails.LanguageOption, val selected: Boolean)
}
