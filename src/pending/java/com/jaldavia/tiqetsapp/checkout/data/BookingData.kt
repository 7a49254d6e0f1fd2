/*
 * Bundles a product title, a city id and three booking parts into one Parcelable so they can be
 * passed together. The parcel is flat: the two nullable strings come first, then each nested
 * object appends its own fields in place, and createFromParcel must read them back in exactly this
 * order.
 */
package com.jaldavia.tiqetsapp.checkout.data

import android.os.Parcel
import android.os.Parcelable
import com.jaldavia.tiqetsapp.checkout.FilledPersonalDetails

data class BookingData(
    val productTitle: String?,
    val cityId: String?,
    val bookingOverview: BookingOverview,
    val bookingDetails: BookingDetails,
    val filledPersonalDetails: FilledPersonalDetails,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so a missing title or city id
        // survives the round trip.
        out.writeString(productTitle)
        out.writeString(cityId)
        bookingOverview.writeToParcel(out, flags)
        bookingDetails.writeToParcel(out, flags)
        filledPersonalDetails.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookingData> {
            override fun createFromParcel(parcel: Parcel) = BookingData(
                productTitle = parcel.readString(),
                cityId = parcel.readString(),
                bookingOverview = BookingOverview.CREATOR.createFromParcel(parcel),
                bookingDetails = BookingDetails.CREATOR.createFromParcel(parcel),
                filledPersonalDetails = FilledPersonalDetails.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int) = arrayOfNulls<BookingData>(size)
        }
    }
}
