/*
 * Parcels a language, a timeslotId and a list of ChosenVariant values by hand. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order, and each writes the list
 * count before its elements.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AddonChildBookingState(
    val language: String? = null,
    val timeslotId: String? = null,
    val variants: List<ChosenVariant> = listOf(),
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddonChildBookingState> = Creator()
    }

    class Creator : Parcelable.Creator<AddonChildBookingState> {
        override fun newArray(size: Int) = arrayOfNulls<AddonChildBookingState>(size)

        // The variants are stored as a size followed by each variant
        override fun createFromParcel(parcel: Parcel) = AddonChildBookingState(
            parcel.readString(),
            parcel.readString(),
            List(parcel.readInt()) { parcelableCreator<ChosenVariant>().createFromParcel(parcel) },
        )
    }

    override fun describeContents() = 0

    /**
     * Example: with two variants this writes language, timeslotId and 2, then each variant's own
     * fields. Reordering these writes would make createFromParcel read the wrong values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(language)
        out.writeString(timeslotId)
        out.writeInt(variants.size)
        variants.forEach { it.writeToParcel(out, flags) }
    }
}
