/*
 * Holds one name/value string pair that can travel through an Android Parcel and, via the Moshi
 * annotation, through JSON; writeToParcel and CREATOR must keep the same field order.
 */
package com.jaldavia.tiqetsapp.checkout.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdditionalFieldValue(
    val name: String,
    val value: String,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdditionalFieldValue> {
            // Reads name and then value, matching the write order; a null string in the parcel
            // makes the !! throw.
            override fun createFromParcel(parcel: Parcel) = AdditionalFieldValue(
                name = parcel.readString()!!,
                value = parcel.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<AdditionalFieldValue>(size)
        }
    }
}
