/*
 * Records the choices made for one combi deal. Only id is required, and the other fields start as
 * null or empty.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.os.Parcelable

import com.jaldavia.tiqetsapp.util.LocalDateParceler

import kotlinx.datetime.LocalDate
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * LocalDate is not Parcelable, so date is written through LocalDateParceler.
 */
@Parcelize
data class CombiDealState(
    val id: CombiDealId,
    val language: String? = null,
    @TypeParceler<LocalDate?, LocalDateParceler>()
    val date: LocalDate? = null,
    val timeslotId: String? = null,
    val variants: List<ChosenVariant> = emptyList(),
) : Parcelable
