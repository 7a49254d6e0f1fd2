/*
 * Carries a coupon code together with the CheckCouponResponse returned for it, so both can travel
 * through a Parcel as one value.
 */
package com.jaldavia.tiqetsapp.checkout.view

import android.os.Parcel
import android.os.Parcelable
import com.jaldavia.tiqetsapp.checkout.data.CheckCouponResponse

data class CouponChooserResult(
    val code: String,
    val response: CheckCouponResponse
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them: the code string first, then
     * the response's own parcel data. A null code string throws here.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        CheckCouponResponse.CREATOR.createFromParcel(source)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(code)
        with(response) {
            writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponChooserResult> = object : Parcelable.Creator<CouponChooserResult> {
            override fun createFromParcel(source: Parcel): CouponChooserResult = CouponChooserResult(source)
            override fun newArray(size: Int): Array<CouponChooserResult?> = arrayOfNulls(size)
        }
    }
}
