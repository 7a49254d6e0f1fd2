/*
 * Holds one selection as a full path and a display name, both empty by default, and lets it travel
 * in an Android Parcel through a hand-written writer and a CREATOR that rebuilds it.
 */
package com.dranebex.core.models.chat

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
internal data class KusMllSelection(
    val fullPath: String = "",
    val displayName: String = ""
) : Parcelable {

    /**
     * The order here is the contract: createFromParcel reads the two strings back in exactly this
     * order, so reordering either side swaps the values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullPath)
        parcel.writeString(displayName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<KusMllSelection> {
        override fun createFromParcel(parcel: Parcel): KusMllSelection {
            // The !! throws if a slot held null, but writeToParcel only ever writes the two
            // non-null properties.
            return KusMllSelection(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<KusMllSelection?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KusMllSelection> = Creator()
    }

}
