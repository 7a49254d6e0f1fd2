/*
 * A checkout identifier holding a product id and an optional upsell order UUID, storable with
 * kotlinx.serialization and passable as an Android Parcelable.
 */
package com.jaldavia.tiqetsapp.checkout

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ProductId(
    val productId: String,
    val upsellOrderUuid: String? = null,
) : CheckoutId {

    /**
     * The write order must match createFromParcel, which reads productId first.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productId)
        out.writeString(upsellOrderUuid)
    }

    override fun describeContents() = 0

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductId> {
            // The !! throws if the parcel held null for productId.
            override fun createFromParcel(parcel: Parcel) =
                ProductId(parcel.readString()!!, parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<ProductId>(size)
        }
    }

}
