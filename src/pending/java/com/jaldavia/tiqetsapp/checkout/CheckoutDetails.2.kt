package com.jaldavia.tiqetsapp.checkout

import android.os.Parcel
import android.os.Parcelable
import com.jaldavia.tiqetsapp.braze.BrazeEvent
import com.jaldavia.tiqetsapp.uimodules.Disclaimer
import com.jaldavia.tiqetsapp.util.LocalDateTimeParceler
import java.math.BigDecimal
import kotlinx.datetime.LocalDateTime

data class CheckoutDetails(
    val id: CheckoutId,
    val productId: String,
    val productTitle: String,
    val venueId: String,
    val cityId: String?,
    val machineTranslationDisclaimer: Disclaimer?,
    val mustKnowInfo: String?,
    val prePurchaseInfo: String?,
    val cancellationDeadline: LocalDateTime?,
    val cancellationFeePercentage: BigDecimal?,
    val defaultCancellationDeadline: LocalDateTime?,
    val variantLanguages: List<LanguageOption>?,
    val dateSelection: DateSelection?,
    val timeslotSelection: TimeslotSelection?,
    val variants: List<Variant>?,
    val summaryVariants: List<SummaryVariant>?,
    val addonGroups: List<AddonGroup>?,
    val maxTicketsPerOrder: Int,
    val additionalCheckoutFields: AdditionalCheckoutFields?,
    val appDiscount: AutoDiscount?,
    val allowCouponDiscounts: Boolean,
    val packageProductDetails: List<PackageProductDetails>?,
    val heroImageUrl: String?,
    val thumbnail: String?,
    val brazeCheckoutInitiatedEvent: BrazeEvent?,
    val productType: String?,
    val webCheckoutUrl: String?,
    val addonProducts: List<AddonProductDetail>?,
    val hasCombiDeals: Boolean,
) : Parcelable {

    /**
     * Summary variants are stored by interface so that different implementations can share one
     * list.
     */
    interface SummaryVariant : Parcelable

    /**
     * Null when there is no timeslot selection or when it is some other kind of TimeslotSelection.
     */
    val timeslotPickerOrNull: TimeslotSelection.TimeslotPicker?
        get() = timeslotSelection as? TimeslotSelection.TimeslotPicker

    /**
     * A package is recognised only by having a package details list; an empty list still counts as
     * a package.
     */
    val isPackage: Boolean
        get() = packageProductDetails != null

    // Packages are never booked in steps, even when they offer languages, dates or timeslots.
    val isMultiStepBooking: Boolean
        get() = !isPackage && (hasVariantLanguages || hasDatePicker || hasTimeslotPicker)

    data class AdditionalCheckoutFields(
        val header: String,
        val description: String?,
        val checkoutFields: List<CheckoutField>,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        // Layout is header, nullable description, field count, then each field inline; the creator
        // reads back in that order.
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(header)
            out.writeString(description)
            out.writeInt(checkoutFields.size)
            for (checkoutField in checkoutFields) {
                checkoutField.writeToParcel(out, flags)
            }
        }

        class Creator : Parcelable.Creator<AdditionalCheckoutFields> {
            override fun createFromParcel(parcel: Parcel): AdditionalCheckoutFields =
                AdditionalCheckoutFields(
                    header = parcel.readString()!!,
                    description = parcel.readString(),
                    checkoutFields = List(parcel.readInt()) { CheckoutField.CREATOR.createFromParcel(parcel) },
                )

            override fun newArray(size: Int): Array<AdditionalCheckoutFields?> =
                arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AdditionalCheckoutFields> = Creator()
        }
    }

    override fun describeContents(): Int = 0

    // Nullable parcelables and lists are preceded by a 0/1 presence flag; lists also by their size.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order here is the wire format: the CREATOR must read fields in exactly this
        // sequence and with the same flag/size ints, or every later field is misread.
        out.writeParcelable(id, flags)
        out.writeString(productId)
        out.writeString(productTitle)
        out.writeString(venueId)
        out.writeString(cityId)
        if (machineTranslationDisclaimer == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            machineTranslationDisclaimer.writeToParcel(out, flags)
        }
        out.writeString(mustKnowInfo)
        out.writeString(prePurchaseInfo)
        // Both deadlines go through LocalDateTimeParceler, which must handle a null value because
        // the fields are nullable.
        with(LocalDateTimeParceler) {
            cancellationDeadline.write(out, flags)
            // BigDecimal is Serializable, so the fee goes through Java serialization;
            // writeSerializable writes null as well.
            out.writeSerializable(cancellationFeePercentage)
            defaultCancellationDeadline.write(out, flags)
        }
        if (variantLanguages == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(variantLanguages.size)
            for (languageOption in variantLanguages) {
                languageOption.writeToParcel(out, flags)
            }
        }
        // writeParcelable stores the class name and handles null itself, so no presence flag is
        // written for these two.
        out.writeParcelable(dateSelection, flags)
        out.writeParcelable(timeslotSelection, flags)
        if (variants == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(variants.size)
            for (variant in variants) {
                variant.writeToParcel(out, flags)
            }
        }
        if (summaryVariants == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(summaryVariants.size)
            for (summaryVariant in summaryVariants) {
                // Unlike the other lists, items are written with writeParcelable, which also
                // records each item's class, since SummaryVariant is only an interface and the
                // reader must know which implementation to create.
                out.writeParcelable(summaryVariant, flags)
            }
        }
        if (addonGroups == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(addonGroups.size)
            for (addonGroup in addonGroups) {
                addonGroup.writeToParcel(out, flags)
            }
        }
        out.writeInt(maxTicketsPerOrder)
        if (additionalCheckoutFields == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            additionalCheckoutFields.writeToParcel(out, flags)
        }
        if (appDiscount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            appDiscount.writeToParcel(out, flags)
        }
        // Booleans are stored as ints, 1 for true and 0 for false.
        out.writeInt(if (allowCouponDiscounts) 1 else 0)
        if (packageProductDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(packageProductDetails.size)
            for (packageProductDetail in packageProductDetails) {
                packageProductDetail.writeToParcel(out, flags)
            }
        }
        out.writeString(heroImageUrl)
        out.writeString(thumbnail)
        if (brazeCheckoutInitiatedEvent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            brazeCheckoutInitiatedEvent.writeToParcel(out, flags)
        }
        out.writeString(productType)
        out.writeString(webCheckoutUrl)
        if (addonProducts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(addonProducts.size)
            for (addonProduct in addonProducts) {
                addonProduct.writeToParcel(out, flags)
            }
        }
        // This is the last field written; new fields added after it must also be read last by the
        // creator.
        out.writeInt(if (hasCombiDeals) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutDetails> = Creator()
    }
}
