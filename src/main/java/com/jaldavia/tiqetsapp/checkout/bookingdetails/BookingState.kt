/*
 * Holds the user's booking choices as one parcelable value. It covers the date, timeslot,
 * variants, language, discount and upsell flag, plus per-child states for packages, addons and a
 * combi deal. The defaults describe an empty booking.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.os.Parcelable
import com.jaldavia.tiqetsapp.util.LocalDateParceler
import kotlinx.datetime.LocalDate
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * LocalDate is not Parcelable itself, so the date field is written and read through
 * LocalDateParceler.
 */
@Parcelize
data class BookingState(
    @TypeParceler<LocalDate?, LocalDateParceler>()
    val date: LocalDate? = null,
    val dateTimestamp: Long = 0,
    val timeslotId: String? = null,
    val variants: List<ChosenVariant> = emptyList(),
    val cancellationUpsellEnabled: Boolean = false,
    val redeemableDiscount: RedeemableDiscount? = null,
    val language: String? = null,
    val packageChildStates: Map<String, PackageChildBookingState> = emptyMap(),
    val addonChildStates: Map<String, AddonChildBookingState> = emptyMap(),
    val combiDeal: CombiDealState? = null,
):
    Parcelable
