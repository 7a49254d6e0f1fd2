/*
 * Describes one booked variant: its id, its offer type and a positive quantity, carried by Parcel
 * and Moshi JSON. Both the JSON read and the parcel read go through the constructor, so the init
 * check runs on each.
 */
package com.jaldavia.tiqetsapp.checkout.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookedVariant(
    val product_variant_id: String,
    val offer_type: VariantOfferType,
    val quantity: Int,
) : Parcelable {

    init {
        // A quantity of 0 or below throws IllegalArgumentException, for example quantity = 0 read
        // from JSON or a parcel.
        require(quantity > 0)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(product_variant_id)
        // The offer type travels as its constant name and is rebuilt with valueOf, which throws if
        // no constant has that name.
        out.writeString(offer_type.name)
        out.writeInt(quantity)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookedVariant> {
            override fun createFromParcel(parcel: Parcel) = BookedVariant(
                product_variant_id = parcel.readString()!!,
                offer_type = VariantOfferType.valueOf(parcel.readString()!!),
                quantity = parcel.readInt(),
            )

            override fun newArray(size: Int) = arrayOfNulls<BookedVariant>(size)
        }
    }
}
