package com.jaldavia.tiqetsapp.checkout

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class CheckoutDetails(
    val timeslotProducts: List<TimeslotProduct>,
    val addonProducts: List<AddonProduct>,
    val checkoutFields: List<CheckoutField>,
    val termsAndConditionsText: String,
    val autoDiscount: AutoDiscount?,
) : Parcelable {

    /**
     * Order must mirror writeToParcel: three typed lists, the terms text, then the nullable
     * discount. The lists and text are asserted non-null because writeToParcel always writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(TimeslotProduct.CREATOR)!!,
        parcel.createTypedArrayList(AddonProduct.CREATOR)!!,
        parcel.createTypedArrayList(CheckoutField.CREATOR)!!,
        parcel.readString()!!,
        parcel.readParcelable(AutoDiscount::class.java.classLoader),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(timeslotProducts)
        parcel.writeTypedList(addonProducts)
        parcel.writeTypedList(checkoutFields)
        parcel.writeString(termsAndConditionsText)
        parcel.writeParcelable(autoDiscount, flags)
    }

    override fun describeContents(): Int = 0

    data class AutoDiscount(
        val checkoutSummaryLine: String,
        val discountPercentage: BigDecimal,
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readSerializable() as BigDecimal,
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(checkoutSummaryLine)
            parcel.writeSerializable(discountPercentage)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<AutoDiscount> {
            override fun createFromParcel(parcel: Parcel): AutoDiscount = AutoDiscount(parcel)
            override fun newArray(size: Int): Array<AutoDiscount?> = arrayOfNulls(size)
        }
    }

    interface BaseAddonProductTimeslot : Parcelable {
        val id: String
        val title: String
        val variants: List<AddonProductVariant>
        val maxTickets: Int
        val defaultRefundPolicyDeadline: String
        val upsellRefundPolicyDeadline: String

        /**
         * Returns null when no variant has the given id; the first match wins if ids repeat.
         */
        fun getVariant(variantId: String) = variants.find { it.id == variantId }
    }

    interface BaseVariant : Parcelable {
        val id: String
        val minTickets: Int?
        val maxTickets: Int
    }

    data class BaseVariantOffer(
        val retailPrice: BigDecimal,
        val displayPrice: BigDecimal,
        val bookingFee: BigDecimal,
        val prediscountPrice: BigDecimal?,
        val isFlexible: Boolean,
    ) : Parcelable {
        /**
         * prediscountPrice is the only nullable price; its cast keeps null, while the other three
         * casts fail on a null value.
         */
        constructor(parcel: Parcel) : this(
            parcel.readSerializable() as BigDecimal,
            parcel.readSerializable() as BigDecimal,
            parcel.readSerializable() as BigDecimal,
            parcel.readSerializable() as BigDecimal?,
            parcel.readInt() != 0,
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(retailPrice)
            parcel.writeSerializable(displayPrice)
            parcel.writeSerializable(bookingFee)
            parcel.writeSerializable(prediscountPrice)
            parcel.writeInt(if (isFlexible) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<BaseVariantOffer> {
            override fun createFromParcel(parcel: Parcel): BaseVariantOffer {
                return BaseVariantOffer(parcel)
            }

            override fun newArray(size: Int): Array<BaseVariantOffer?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class CheckoutField(
        val name: String,
        val type: CheckoutFieldType,
        val perParticipant: Boolean,
        val placeholder: String,
        val helperText: String?,
        val title: String?,
        val description: String?,
        val validations: List<FieldValidation>,
    ) : Parcelable {
        /**
         * Fields are read back in the exact order writeToParcel writes them; any reordering or
         * added field must change both sides together or later values are read from the wrong
         * offsets.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            CheckoutFieldType.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            // Count followed by the validations, without per-item null markers
            ArrayList<FieldValidation>(List(parcel.readInt()) { FieldValidation.CREATOR.createFromParcel(parcel) }),
        )

        /**
         * Validations are written as a bare count plus each item's own writeToParcel, so the
         * reader can use the creator directly; writeTypedList would add per-item null markers this
         * reader does not expect.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(type.name)
            parcel.writeInt(if (perParticipant) 1 else 0)
            parcel.writeString(placeholder)
            parcel.writeString(helperText)
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeInt(validations.size)
            for (validation in validations) {
                validation.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<CheckoutField> {
            override fun createFromParcel(parcel: Parcel): CheckoutField = CheckoutField(parcel)
            override fun newArray(size: Int): Array<CheckoutField?> = arrayOfNulls(size)
        }
    }

}
