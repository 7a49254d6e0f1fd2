/*
 * Parcelable pair of the formatted summary and overview models, so a formatted booking can travel
 * in intents or saved state.
 */
package com.jaldavia.tiqetsapp.checkout

import android.os.Parcelable
import com.jaldavia.tiqetsapp.checkout.data.BookingOverviewViewModel
import com.jaldavia.tiqetsapp.checkout.data.BookingSummaryViewModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingViewModel(
        val summary: BookingSummaryViewModel,
        val overview: BookingOverviewViewModel
) : Parcelable
