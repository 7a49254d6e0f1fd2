/*
 * Carries preformatted display strings for a booking summary, together with per-variant view
 * models, as a Parcelable. The Parcel constructor reads the fields in the same order that
 * writeToParcel writes them, so both must change together. On read, only totalPrice is asserted
 * non-null, and the other strings may come back null.
 */
package com.jaldavia.tiqetsapp.checkout.data

import android.os.Parcel
import android.os.Parcelable

data class BookingOverviewViewModel(
    val subtotal: String?,
    val totalPrice: String,
    val bookingFee: String?,
    val cancellationSummary: String?,
    val cancellationFee: String?,
    val variants: List<VariantOverviewViewModel>,
    val discountSummary: String?,
    val discountTotal: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        arrayListOf<VariantOverviewViewModel>().apply {
            // The count written in writeToParcel sets how many items are read back, each through
            // the item type's CREATOR.
            repeat(parcel.readInt()) {
                this += VariantOverviewViewModel.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(subtotal)
        out.writeString(totalPrice)
        out.writeString(bookingFee)
        out.writeString(cancellationSummary)
        out.writeString(cancellationFee)
        // The count must precede the items so the constructor knows how many to read.
        out.writeInt(variants.size)
        variants.forEach { it.writeToParcel(out, flags) }
        out.writeString(discountSummary)
        out.writeString(discountTotal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookingOverviewViewModel> {
            override fun createFromParcel(parcel: Parcel): BookingOverviewViewModel {
                return BookingOverviewViewModel(parcel)
            }

            override fun newArray(size: Int): Array<BookingOverviewViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
