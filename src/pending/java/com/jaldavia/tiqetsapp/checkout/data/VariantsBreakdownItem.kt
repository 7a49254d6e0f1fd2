/*
 * Holds one price breakdown group (tickets, or an addon with an optional category) with its
 * variant items, booking fee and total, and flattens it into an Android Parcel. Writing and
 * reading must follow the same field order: type, variant count, each variant, booking fee, then
 * total price. Each nested Type subclass supplies its own CREATOR, which the outer reader reaches
 * through readParcelable.
 */
package com.jaldavia.tiqetsapp.checkout.data

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class VariantsBreakdownItem(
    val type: Type,
    val variants: List<VariantItem>,
    val bookingFee: BigDecimal,
    val totalPrice: BigDecimal
) : Parcelable {

    sealed class Type : Parcelable {

        object Ticket : Type() {

            override fun describeContents() = 0

            // The singleton carries no state; a placeholder int is written and skipped on read.
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<Ticket> {
                override fun createFromParcel(parcel: Parcel): Ticket {
                    // If this read were dropped, every later field would shift: the outer reader
                    // would take the 1 as the variant count.
                    parcel.readInt()
                    return Ticket
                }

                override fun newArray(size: Int): Array<out Ticket?> = arrayOfNulls(size)
            }
        }

        data class Addon(
            val category: ProductDetails.AddonGroup.Category?
        ) : Type() {

            override fun describeContents() = 0

            /**
             * A leading int flags presence: 0 means no category, and 1 means the enum name
             * follows. createFromParcel reads the same flag first.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                // Copied into a local so the null check below smart-casts it.
                val category = category
                if (category == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeString(category.name)
                }
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Addon> {
                    override fun createFromParcel(parcel: Parcel): Addon {
                        return Addon(
                            if (parcel.readInt() == 0) null
                            else ProductDetails.AddonGroup.Category.valueOf(parcel.readString()!!)
                        )
                    }

                    override fun newArray(size: Int): Array<out Addon?> = arrayOfNulls(size)
                }
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeParcelable records the concrete Type class name before its contents, which lets the
        // reader choose Ticket or Addon.
        out.writeParcelable(type, flags)
        out.writeInt(variants.size)
        for (variant in variants) {
            // Variants are written inline with no class name, so the reader calls
            // VariantItem.CREATOR directly instead of readParcelable.
            variant.writeToParcel(out, flags)
        }
        // Serialization keeps the BigDecimal's scale, so 12.50 comes back as 12.50, not 12.5.
        out.writeSerializable(bookingFee)
        out.writeSerializable(totalPrice)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VariantsBreakdownItem> {
            override fun createFromParcel(parcel: Parcel): VariantsBreakdownItem {
                // The class loader lets the Parcel resolve the recorded Type subclass. The !!
                // holds because writeToParcel never writes a null type.
                val type = parcel.readParcelable<Type>(VariantsBreakdownItem::class.java.classLoader)!!
                val size = parcel.readInt()
                val variants = ArrayList<VariantItem>(size)
                for (i in 0 until size) {
                    variants.add(VariantItem.CREATOR.createFromParcel(parcel))
                }
                // The booking fee is read before the total, matching the write order; swapping the
                // two reads would silently swap the amounts.
                val bookingFee = parcel.readSerializable() as BigDecimal
                val totalPrice = parcel.readSerializable() as BigDecimal
                return VariantsBreakdownItem(type, variants, bookingFee, totalPrice)
            }

            override fun newArray(size: Int): Array<out VariantsBreakdownItem?> = arrayOfNulls(size)
        }
    }
}
