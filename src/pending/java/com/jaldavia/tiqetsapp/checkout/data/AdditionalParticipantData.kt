/*
 * Pairs a variant id with its list of AdditionalFieldValue entries for Parcel and Moshi JSON
 * transport. The parcel layout is the id string, then the list size as an int, then each entry
 * written in place by its own writeToParcel.
 */
package com.jaldavia.tiqetsapp.checkout.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdditionalParticipantData(
    val variant_id: String,
    val fields: List<AdditionalFieldValue>,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(variant_id)
        // The count must come before the entries because createFromParcel reads it to know how
        // many to rebuild; an empty list writes 0 and reads back as an empty list.
        out.writeInt(fields.size)
        for (value in fields) {
            value.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdditionalParticipantData> {
            override fun createFromParcel(parcel: Parcel): AdditionalParticipantData {
                val variantId = parcel.readString()!!
                val size = parcel.readInt()
                val fields = ArrayList<AdditionalFieldValue>(size)
                for (i in 0 until size) {
                    fields.add(AdditionalFieldValue.CREATOR.createFromParcel(parcel))
                }
                return AdditionalParticipantData(
                    variant_id = variantId,
                    fields = fields,
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<AdditionalParticipantData>(size)
        }
    }
}
