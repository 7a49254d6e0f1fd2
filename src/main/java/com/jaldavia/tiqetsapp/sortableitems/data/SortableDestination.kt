/*
 * Holds one destination as three strings and makes it both Moshi-serializable, through the adapter
 * the annotation points Moshi to, and Parcelable, so it can be passed between Android components.
 */
package com.jaldavia.tiqetsapp.sortableitems.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SortableDestination(
    val type: String,
    val id: String,
    val name: String
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes the fields in type, id, name order, and createFromParcel reads them back in that same
     * order, so the two must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(id)
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<SortableDestination> {

        override fun createFromParcel(parcel: Parcel) = SortableDestination(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<SortableDestination>(size)
    }
}
