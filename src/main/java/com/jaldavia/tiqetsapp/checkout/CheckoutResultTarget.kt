/*
 * Stages that a checkout result can target; the enum can be parcelled and is written by its
 * constant name.
 */
package com.jaldavia.tiqetsapp.checkout

import android.os.Parcel
import android.os.Parcelable

enum class CheckoutResultTarget : Parcelable {
    PRODUCT, CHECKOUT, PAYMENT;

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(name)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckoutResultTarget> {
            override fun createFromParcel(parcel: Parcel): CheckoutResultTarget {
                // Reads back the name written by writeToParcel; valueOf throws on an unknown name,
                // so renaming a constant breaks values parcelled under the old name.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<CheckoutResultTarget?> {
                return arrayOfNulls(size)
            }
        }
    }
}
