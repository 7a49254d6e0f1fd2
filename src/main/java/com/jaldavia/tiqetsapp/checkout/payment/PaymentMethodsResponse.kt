/*
 * Payment methods returned for a basket, serialised from JSON and parcelable so it can be saved
 * within the repository's Done state.
 */
package com.jaldavia.tiqetsapp.checkout.payment

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodsResponse(
    val payment_method_data: String,
    val merchant_account: String?,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match createFromParcel, and merchant_account may be null because
        // writeString accepts null.
        parcel.writeString(payment_method_data)
        parcel.writeString(merchant_account)
    }

    companion object CREATOR : Parcelable.Creator<PaymentMethodsResponse> {
        override fun createFromParcel(parcel: Parcel) = PaymentMethodsResponse(
            parcel.readString()!!,
            parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<PaymentMethodsResponse?>(size)
    }
}
