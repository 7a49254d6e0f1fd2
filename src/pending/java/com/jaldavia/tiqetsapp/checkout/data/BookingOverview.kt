/*
 * Holds a booking's price breakdown, variant lines, discount and extras flags, and passes it
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order. Any
 * change to one side must be mirrored in the other. Variants are written as a count followed by
 * each item's own parcel data.
 */
package com.jaldavia.tiqetsapp.checkout.data

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

data class BookingOverview(
    val productId: String,
    val currencyCode: String,
    val totalPrice: BigDecimal,
    val bookingFee: BigDecimal,
    val cancellationFeePercentage: BigDecimal?,
    val cancellationFee: BigDecimal,
    val subtotal: BigDecimal,
    val variants: List<VariantItem>,
    val discountCode: String?,
    val discountSummary: String?,
    val discount: BookingDiscount?,
    val flexibleTicketIncluded: Boolean,
    val addonIncluded: Boolean
) : Parcelable {

    /**
     * Required strings are asserted and amounts are cast without a null check, so a parcel missing
     * them fails here. Of the amounts, only cancellationFeePercentage may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal,
        arrayListOf<VariantItem>().apply {
            // Reads the count written before the items, so a count of 0 gives an empty list.
            repeat(parcel.readInt()) {
                this += VariantItem.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable<BookingDiscount>(BookingOverview::class.java.classLoader),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productId)
        out.writeString(currencyCode)
        out.writeSerializable(totalPrice)
        out.writeSerializable(bookingFee)
        out.writeSerializable(cancellationFeePercentage)
        out.writeSerializable(cancellationFee)
        out.writeSerializable(subtotal)
        out.writeInt(variants.size)
        variants.forEach { it.writeToParcel(out, flags) }
        out.writeString(discountCode)
        out.writeString(discountSummary)
        // The discount is written as a nested Parcelable, and the constructor reads it back with
        // this class's class loader.
        out.writeParcelable(discount, flags)
        // Booleans are written as 1 or 0, and the constructor treats any nonzero int as true.
        out.writeInt(if (flexibleTicketIncluded) 1 else 0)
        out.writeInt(if (addonIncluded) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookingOverview> {
            override fun createFromParcel(parcel: Parcel): BookingOverview {
                return BookingOverview(parcel)
            }

            override fun newArray(size: Int): Array<BookingOverview?> {
                return arrayOfNulls(size)
            }
        }
    }
}
