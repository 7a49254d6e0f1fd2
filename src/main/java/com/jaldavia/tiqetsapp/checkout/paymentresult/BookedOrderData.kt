/*
 * Carries the order and basket UUIDs plus an optional price and product type, and writes them to
 * and rebuilds them from a Parcel.
 */
package com.jaldavia.tiqetsapp.checkout.paymentresult

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class BookedOrderData(
    val orderUuid: String,
    val basketUuid: String,
    val priceInEuro: BigDecimal?,
    val productType: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in createFromParcel, and the price is written
     * as a Serializable so that null survives.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderUuid)
        out.writeString(basketUuid)
        out.writeSerializable(priceInEuro)
        out.writeString(productType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookedOrderData> = object : Parcelable.Creator<BookedOrderData> {
            override fun createFromParcel(parcel: Parcel): BookedOrderData {
                // Both UUIDs are asserted non-null on read, so a null there throws
                // NullPointerException, while price and product type stay nullable.
                return BookedOrderData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<BookedOrderData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
