/*
 * Parcelable booking summary pairing a date-time text with its variant breakdown items.
 */
package com.jaldavia.tiqetsapp.checkout.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingSummary(
    val dateTimeSummary: String,
    val variantsBreakdown: List<VariantsBreakdownItem>
) : Parcelable
