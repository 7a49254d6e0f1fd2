/*
 * Parcelable record of one child booking inside a package: the chosen visit date, a ticket option
 * with its extra cost, and an optional timeslot. LocalDate is not Parcelable itself, so
 * LocalDateParceler writes it.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.os.Parcelable
import com.jaldavia.tiqetsapp.util.LocalDateParceler
import java.math.BigDecimal
import kotlinx.datetime.LocalDate
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
data class PackageChildBookingState(
    @TypeParceler<LocalDate, LocalDateParceler>()
    val selectedDate: LocalDate,
    val ticketOption: TicketOption,
    val timeslot: Timeslot?,
) : Parcelable {
    @Parcelize
    data class TicketOption(
        val productId: String,
        val title: String,
        val additionalCost: BigDecimal,
    ) : Parcelable

    /**
     * The parent state holds this as nullable, so a child booking may carry no timeslot.
     */
    @Parcelize
    data class Timeslot(
        val id: String,
        val title: String,
    ) : Parcelable
}
