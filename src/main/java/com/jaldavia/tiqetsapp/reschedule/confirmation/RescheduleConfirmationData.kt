/*
 * Carries what the confirmation screen needs across the intent: the order reference, the current
 * date and optional timeslot, and the chosen date and optional timeslot. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order, or every later field is read
 * from the wrong bytes.
 */
package com.jaldavia.tiqetsapp.reschedule.confirmation

import android.os.Parcel
import android.os.Parcelable
import com.jaldavia.tiqetsapp.reschedule.RescheduleAvailabilityResponse
import com.jaldavia.tiqetsapp.util.LocalDateParceler
import kotlinx.datetime.LocalDate

data class RescheduleConfirmationData(
    val orderReferenceId: String,
    val currentDate: LocalDate,
    val currentTimeslot: String?,
    val selectedDate: LocalDate,
    val selectedTimeslot: RescheduleAvailabilityResponse.Timeslot?,
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<RescheduleConfirmationData> = Creator()
    }

    class Creator : Parcelable.Creator<RescheduleConfirmationData> {
        override fun createFromParcel(parcel: Parcel) =
            with(parcel) {
                // The reading order matches writeToParcel; the !! calls throw if the order id or
                // either date comes back null.
                RescheduleConfirmationData(
                    orderReferenceId = readString()!!,
                    currentDate = LocalDateParceler.create(this)!!,
                    currentTimeslot = readString(),
                    selectedDate = LocalDateParceler.create(this)!!,
                    selectedTimeslot = when (parcel.readInt()) {
                        // A 0 marker means no timeslot was written; any other value means a
                        // Timeslot follows in the parcel.
                        0 -> null
                        else -> RescheduleAvailabilityResponse.Timeslot.CREATOR.createFromParcel(parcel)
                    },
                )
            }

        override fun newArray(size: Int) = arrayOfNulls<RescheduleConfirmationData?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderReferenceId)
        with(LocalDateParceler) { currentDate.write(parcel, flags) }
        parcel.writeString(currentTimeslot)
        with(LocalDateParceler) { selectedDate.write(parcel, flags) }
        // A presence marker comes before the timeslot so the reader knows whether to read one: a
        // null timeslot writes only 0, a present one writes 1 and then its fields.
        if (selectedTimeslot == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            selectedTimeslot.writeToParcel(parcel, flags)
        }
    }
}
