/*
 * Holds an import's id and ImportType and makes them Parcelable by hand, so they can travel inside
 * ImportOrderActivity.Input.
 */
package com.jaldavia.tiqetsapp.orderimport

import android.os.Parcel
import android.os.Parcelable

data class ImportData(
        val id: String,
        val type: ImportType
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // The type is stored by its enum name and restored with valueOf, so a renamed constant
        // cannot be read back.
        out.writeString(type.name)
    }

    class Creator : Parcelable.Creator<ImportData> {
        /**
         * Fields are read in the order they were written, id then type. A null string throws
         * through the !! operator.
         */
        override fun createFromParcel(parcel: Parcel) = ImportData(
                id = parcel.readString()!!,
                type = ImportType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<ImportData>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImportData> = Creator()
    }
}
