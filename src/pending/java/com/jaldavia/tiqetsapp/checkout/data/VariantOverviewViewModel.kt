/*
 * Carries three already formatted strings for a variant summary row and makes them Parcelable,
 * writing and reading them in the same fixed order.
 */
package com.jaldavia.tiqetsapp.checkout.data

import android.os.Parcel
import android.os.Parcelable

data class VariantOverviewViewModel(
    val quantity: String,
    val titleWithPrice: String,
    val totalPrice: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(quantity)
        out.writeString(titleWithPrice)
        out.writeString(totalPrice)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VariantOverviewViewModel> = object : Parcelable.Creator<VariantOverviewViewModel> {
            // Each readString result is asserted non-null, so a parcel that holds a null string
            // throws here.
            override fun createFromParcel(parcel: Parcel) = VariantOverviewViewModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<VariantOverviewViewModel?> = arrayOfNulls(size)
        }
    }
}
