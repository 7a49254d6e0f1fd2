/*
 * Holds a satisfaction scale (two end labels, a scale type and an option count) that is read from
 * JSON by a generated Moshi adapter and passed between Android components as a Parcelable.
 * writeToParcel and createFromParcel must keep the same field order: two strings, the enum name,
 * then an int.
 */
package com.dranebex.core.models.chat

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class KusCsatScale(
    val labelHigh: String,
    val labelLow: String,
    val type: KusSatisfactionScaleType,
    val options: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(labelHigh)
        parcel.writeString(labelLow)
        // The enum is stored by its name, so createFromParcel rebuilds it with valueOf, which
        // throws if the name matches no constant.
        parcel.writeString(type.name)
        parcel.writeInt(options)
    }

    class Creator : Parcelable.Creator<KusCsatScale> {
        override fun createFromParcel(parcel: Parcel): KusCsatScale {
            return KusCsatScale(
                parcel.readString()!!,
                parcel.readString()!!,
                KusSatisfactionScaleType.valueOf(parcel.readString()!!),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<KusCsatScale?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<KusCsatScale> = Creator()
    }
}
