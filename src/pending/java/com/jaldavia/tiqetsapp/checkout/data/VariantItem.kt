/*
 * Holds one chosen variant line (id, title, quantity, unit price and total) and flattens it into
 * an Android Parcel so it can be passed between components. createFromParcel reads the fields back
 * in exactly the order that writeToParcel writes them.
 */
package com.jaldavia.tiqetsapp.checkout.data

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class VariantItem(
    val id: String,
    val title: String,
    val quantity: Int,
    val price: BigDecimal,
    val totalPrice: BigDecimal
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeInt(quantity)
        // BigDecimal has no Parcel primitive, so both prices go through Java serialization and are
        // cast back when read.
        out.writeSerializable(price)
        out.writeSerializable(totalPrice)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VariantItem> = object : Parcelable.Creator<VariantItem> {
            override fun createFromParcel(parcel: Parcel) = VariantItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal
            )

            override fun newArray(size: Int): Array<VariantItem?> = arrayOfNulls(size)
        }
    }
}
