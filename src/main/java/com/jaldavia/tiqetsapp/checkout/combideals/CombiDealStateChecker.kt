/*
 * Checks the user's current combi-deal booking choices against the loaded deal list and returns a
 * localized message for the first missing choice, or null when nothing is missing. It reads the
 * current state of three repositories without subscribing to them, so the result reflects the
 * moment it is called.
 */
package com.jaldavia.tiqetsapp.checkout.combideals

import android.content.Context
import androidx.annotation.StringRes
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingStateRepository
import com.jaldavia.tiqetsapp.checkout.bookingdetails.CheckoutDetailsRepository

class CombiDealStateChecker(
    private val checkoutDetailsRepository: CheckoutDetailsRepository,
    private val bookingStateRepository: BookingStateRepository,
    private val combiDealsRepository: CheckoutCombiDealsRepository,
    private val context: Context,
) {
    fun checkForErrors(): String? {
        // Each missing piece returns null: no checkout details, no combi-deal selection, no deals
        // response, or no deal with the selected id. So absent data never produces an error
        // message.
        val checkoutDetails = checkoutDetailsRepository.state.checkoutDetails ?: return null
        val combiDealState =
            bookingStateRepository.getBookingState(checkoutDetails).combiDeal ?: return null
        val deals = combiDealsRepository.state.response?.combi_deals ?: return null
        val combiDeal = deals.firstOrNull { it.id == combiDealState.id.combiDealId } ?: return null
        val variantLanguages = combiDeal.variant_languages
        // Only the first matching rule is reported, in this order: language (only if the deal
        // lists variant languages), date, timeslot (only if uses_timeslots), variants. Example: no
        // date and no variants yields the no-date message.
        @StringRes val errorRes = when {
            variantLanguages?.isNotEmpty() == true && combiDealState.language == null ->
                R.string.toast_no_language_selected
            combiDealState.date == null ->
                R.string.toast_no_date_selected
            combiDeal.uses_timeslots && combiDealState.timeslotId == null ->
                R.string.toast_no_timeslot_selected
            combiDealState.variants.isEmpty() ->
                R.string.toast_no_variants_selected
            else -> null
        }
        return errorRes?.let { context.getString(it) }
    }
}
