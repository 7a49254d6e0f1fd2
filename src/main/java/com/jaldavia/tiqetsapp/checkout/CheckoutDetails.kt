/*
 * Holds everything the checkout screens need for one product and makes it a Parcelable so it can
 * travel between Android components. The nested types cover the shapes the data can take: date
 * selection as a picker or a fixed date, timeslot selection as a picker or a fixed slot, ticket
 * variants with their offers, addon products with their own timeslots, and package parts. Some
 * nested types get their parcel code from @Parcelize. Others write fields by hand, and their
 * Creator must read the fields back in exactly the order writeToParcel wrote them, or every later
 * read in the parcel shifts. Derived properties on the top-level class turn the nullable
 * selections and lists into flags that decide how the checkout flow is shaped.
 */
package com.jaldavia.tiqetsapp.checkout

import android.os.Parcel
import android.os.Parcelable
import com.jaldavia.tiqetsapp.braze.BrazeEvent
import com.jaldavia.tiqetsapp.uimodules.Disclaimer
import com.jaldavia.tiqetsapp.util.LocalDateParceler
import com.jaldavia.tiqetsapp.util.LocalDateTimeParceler
import java.math.BigDecimal
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import kotlinx.parcelize.WriteWith
import kotlinx.parcelize.parcelableCreator

@Parcelize
@TypeParceler<LocalDateTime?, LocalDateTimeParceler>
/**
 * Several lists here are nullable. The has* flags below treat null and an empty list the same way,
 * but isPackage does not.
 */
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

    // Marker type shared by MainSummaryVariant and AttachedSummaryVariant. It extends Parcelable
    // so the generated code can parcel summaryVariants element by element.
    interface SummaryVariant : Parcelable

    // Null both when there is no date selection and when the selection is a picker rather than a
    // fixed date.
    val fixedDateOrNull: LocalDate?
        get() = (dateSelection as? DateSelection.Fixed)?.date

    val datePickerOrNull: DateSelection.DatePicker?
        get() = dateSelection as? DateSelection.DatePicker

    val fixedTimeslotOrNull: TimeslotSelection.Fixed?
        get() = timeslotSelection as? TimeslotSelection.Fixed

    // False for a null selection and for DateSelection.Fixed.
    val hasDatePicker: Boolean
        get() = when (dateSelection) {
            is DateSelection.DatePicker -> true
            else -> false
        }

    // False for a null selection and for TimeslotSelection.Fixed.
    val hasTimeslotPicker: Boolean
        get() = when (timeslotSelection) {
            is TimeslotSelection.TimeslotPicker -> true
            else -> false
        }

    // A null list and an empty list both give false.
    val hasVariants: Boolean
        get() = !variants.isNullOrEmpty()

    val hasVariantLanguages: Boolean
        get() = !variantLanguages.isNullOrEmpty()

    val hasAddonProducts: Boolean
        get() = !addonProducts.isNullOrEmpty()

    // True only when there is at least one variant and every variant is an addon.
    val hasAddonVariantsOnly: Boolean
        get() = variants?.takeIf { it.isNotEmpty() }?.all { it.isAddon } ?: false

    // hasAlternatives is nullable, and only an explicit true counts. A null list, an empty list,
    // or entries that are all null or false give false.
    val hasPackageAlternatives: Boolean
        get() = packageProductDetails?.any { it.hasAlternatives == true } ?: false

    val timeslotPickerOrNull: TimeslotSelection.TimeslotPicker?
        get() = timeslotSelection as? TimeslotSelection.TimeslotPicker

    // Checks only for a non-null list, so an empty packageProductDetails still counts as a package
    // and switches off isMultiStepBooking.
    val isPackage: Boolean
        get() = packageProductDetails != null

    // Packages are never booked in steps, even when they offer languages, dates or timeslots.
    val isMultiStepBooking: Boolean
        get() = !isPackage && (hasVariantLanguages || hasDatePicker || hasTimeslotPicker)

    // Parcels by hand as header, description, a field count, and then each CheckoutField inline.
    // The inline fields carry no class names or null markers.
    data class AdditionalCheckoutFields(
        val header: String,
        val description: String?,
        val checkoutFields: List<CheckoutField>,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        // Must stay in step with Creator.createFromParcel. header goes first and is read back with
        // !!, so it must be non-null when written.
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(header)
            out.writeString(description)
            // The count comes before the items so the reader knows how many CheckoutField records
            // follow.
            out.writeInt(checkoutFields.size)
            for (checkoutField in checkoutFields) {
                // Written directly rather than through writeParcelable, so no class name is
                // stored. The reader must therefore call CheckoutField.CREATOR explicitly.
                checkoutField.writeToParcel(out, flags)
            }
        }

        // A named Creator class, published through the static CREATOR field in the companion
        // below.
        class Creator : Parcelable.Creator<AdditionalCheckoutFields> {
            /**
             * Reads header, description, count and fields in the order writeToParcel wrote them.
             * List(n) calls the field creator n times in sequence, and each call consumes exactly
             * one written field.
             */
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

    // Generated parcel code. The category property derived from categoryName is not a constructor
    // value, so it is recomputed after unparcelling rather than stored.
    @Parcelize
    data class AddonGroup(
        val id: String,
        val categoryName: String?,
        val title: String,
        val image: String?,
        val thumbnail: String?,
        val description: String?,
        val variantIds: List<String>?,
    ) : Parcelable {

        // Resolved from the raw category name; null when the group has no category.
        val category: AddonGroupCategory?
            get() = categoryName?.let { AddonGroupCategory.forName(it) }
    }

    // Carries its own TimeslotSelection type, which is separate from
    // CheckoutDetails.TimeslotSelection: either a Single timeslot or a picker over
    // AddonProductTimeslot entries.
    @Parcelize
    data class AddonProductDetail(
        val id: String,
        val title: String,
        val tagline: String,
        val thumbnail: String,
        val variantLanguages: List<LanguageOption>,
        val timeslotSelection: TimeslotSelection,
    ) : Parcelable {

        /**
         * Single never counts as a picker, even when it has no timeslot.
         */
        val hasTimeslotPicker get() = timeslotSelection is TimeslotSelection.TimeslotPicker
        val hasVariantLanguages get() = variantLanguages.isNotEmpty()

        /**
         * Gives the picker's timeslot list, or null when the selection is Single.
         */
        val timeslotPickerTimeslotsOrNull get() = (timeslotSelection as? TimeslotSelection.TimeslotPicker)?.timeslots

        sealed interface TimeslotSelection : Parcelable {
            /**
             * The wrapped timeslot may be null, so a Single selection does not guarantee a
             * bookable slot.
             */
            @Parcelize
            data class Single(
                val timeslot: SingleAddonProductTimeslot?,
            ) : TimeslotSelection

            @Parcelize
            data class TimeslotPicker(
                val timeslots: List<AddonProductTimeslot>,
            ) : TimeslotSelection
        }
    }

    // Parcels by hand: the summary line as a string, then the percentage as a Serializable
    // BigDecimal.
    data class AutoDiscount(
        val checkoutSummaryLine: String,
        val discountPercentage: BigDecimal,
    ) : Parcelable {
        /**
         * Reads in the same order as writeToParcel. The !! relies on checkoutSummaryLine being
         * non-null, as its type requires.
         */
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

    // Common ticket-limit view of Variant and AddonProductVariant. The latter always reports a
    // null minTickets.
    interface BaseVariant : Parcelable {
        val id: String
        val minTickets: Int?
        val maxTickets: Int
    }

    // Parcels by hand: the four prices as Serializable BigDecimals in constructor order, then
    // isFlexible as an int.
    data class BaseVariantOffer(
        val retailPrice: BigDecimal,
        val displayPrice: BigDecimal,
        val bookingFee: BigDecimal,
        val prediscountPrice: BigDecimal?,
        val isFlexible: Boolean,
    ) : Parcelable {
        /**
         * The read order must match writeToParcel exactly, because all four prices share the same
         * encoding and a swap would go unnoticed.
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

        /**
         * The named companion supplies the static CREATOR field. VariantOffers' generated code
         * relies on it to parcel the base offer.
         */
        companion object CREATOR : Parcelable.Creator<BaseVariantOffer> {
            override fun createFromParcel(parcel: Parcel): BaseVariantOffer {
                return BaseVariantOffer(parcel)
            }

            override fun newArray(size: Int): Array<BaseVariantOffer?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Parcels by hand. type is written as its enum constant name and read back with valueOf, which
    // throws IllegalArgumentException for a name the enum does not define.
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
         * Read order: name, type name, perParticipant flag, placeholder, then the three nullable
         * strings, then the validation count and items.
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
            ArrayList<FieldValidation>(List(parcel.readInt()) { parcelableCreator<FieldValidation>().createFromParcel(parcel) }),
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(type.name)
            parcel.writeInt(if (perParticipant) 1 else 0)
            parcel.writeString(placeholder)
            parcel.writeString(helperText)
            parcel.writeString(title)
            parcel.writeString(description)
            // Each FieldValidation is written inline after the count. On reading,
            // parcelableCreator<FieldValidation>() fetches its @Parcelize-generated creator.
            parcel.writeInt(validations.size)
            for (validation in validations) {
                validation.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * The named companion gives the static CREATOR that AdditionalCheckoutFields' Creator
         * calls for each field.
         */
        companion object CREATOR : Parcelable.Creator<CheckoutField> {
            override fun createFromParcel(parcel: Parcel): CheckoutField = CheckoutField(parcel)
            override fun newArray(size: Int): Array<CheckoutField?> = arrayOfNulls(size)
        }
    }

    /**
     * Each rule type supplies its own Parcelable implementation; FieldValidation parcels it as an
     * interface.
     */
    sealed interface FieldValidationRule : Parcelable {
        /**
         * Carries no data, so its parcel form holds nothing beyond what identifies it.
         */
        @Parcelize
        data object Unique : FieldValidationRule

        @Parcelize
        data class RegEx(val regex: String) : FieldValidationRule
    }

    // Either a month-by-month picker or a single fixed date. CheckoutDetails.hasDatePicker and
    // fixedDateOrNull read these two cases.
    sealed interface DateSelection : Parcelable {
        @Parcelize
        data class DatePicker(
            val months: List<Month>,
        ) : DateSelection {
            /**
             * True once any date in any month is AVAILABLE. A null availability does not count,
             * and an empty months list gives false.
             */
            val hasAvailability: Boolean
                get() = months.any { month ->
                    month.dates.any {
                        it.availability == Availability.AVAILABLE
                    }
                }

            @Parcelize
            data class Month(
                val summary: String,
                val dates: List<DateDetail>
            ) : Parcelable

            @Parcelize
            data class DateDetail(
                val availability: Availability?,
                val dayOfWeek: String,
                val dayOfMonth: String,
                val date: @WriteWith<LocalDateParceler> LocalDate,
                val summary: String,
                val isHighlighted: Boolean,
                val price: String?,
                val isCheapest: Boolean
            ) : Parcelable
        }

        /**
         * Uses the same LocalDateParceler as DateDetail for its single date.
         */
        @Parcelize
        data class Fixed(
            val date: @WriteWith<LocalDateParceler> LocalDate
        ) : DateSelection
    }

    // Generated parcel code. CheckoutField parcels the validations inline, so its read side must
    // use this class's generated creator.
    @Parcelize
    data class FieldValidation(
        val message: String,
        val ruleInfo: FieldValidationRule
    ) : Parcelable

    // Shared view of SingleAddonProductTimeslot and AddonProductTimeslot. The two differ mainly in
    // whether a title exists.
    interface BaseAddonProductTimeslot : Parcelable {
        val id: String
        val title: String?
        val maxTickets: Int
        val defaultRefundPolicyDeadline: String?
        val upsellRefundPolicyDeadline: String?
        val variants: List<AddonProductVariant>
        /**
         * Linear search that returns the first variant with a matching id. Duplicate ids resolve
         * to the earliest one, and an unknown id gives null.
         */
        fun getVariant(variantId: String): AddonProductVariant? = variants.find { it.id == variantId }
    }

    // A timeslot with no title. title is typed Nothing? and always returns null, so it is neither
    // written nor read.
    data class SingleAddonProductTimeslot(
        override val id: String,
        override val maxTickets: Int,
        override val defaultRefundPolicyDeadline: String?,
        override val upsellRefundPolicyDeadline: String?,
        override val variants: List<AddonProductVariant>,
    ) : BaseAddonProductTimeslot {
        override val title: Nothing?
            get() = null

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SingleAddonProductTimeslot> = object : Parcelable.Creator<SingleAddonProductTimeslot> {
                // Reads id, maxTickets, both deadlines, the variant count and the variants, in the
                // order writeToParcel below emits them.
                override fun createFromParcel(parcel: Parcel) = SingleAddonProductTimeslot(
                    id = parcel.readString()!!,
                    maxTickets = parcel.readInt(),
                    defaultRefundPolicyDeadline = parcel.readString(),
                    upsellRefundPolicyDeadline = parcel.readString(),
                    variants = List(parcel.readInt()) { parcelableCreator<AddonProductVariant>().createFromParcel(parcel) },
                )

                override fun newArray(size: Int) = arrayOfNulls<SingleAddonProductTimeslot>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeInt(maxTickets)
            dest.writeString(defaultRefundPolicyDeadline)
            dest.writeString(upsellRefundPolicyDeadline)
            dest.writeInt(variants.size)
            variants.forEach { it.writeToParcel(dest, flags) }
        }
    }

    // The product-level timeslot choice: a Fixed slot or a TimeslotPicker. Both parcel by hand and
    // expose CREATOR through @JvmField companions.
    sealed interface TimeslotSelection : Parcelable {
        data class Fixed(
            val id: String,
            val title: String,
        ) : TimeslotSelection {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Fixed> = object : Parcelable.Creator<Fixed> {
                    // Both strings are read with !!, so Fixed can only round-trip non-null id and
                    // title.
                    override fun createFromParcel(parcel: Parcel) = Fixed(
                        id = parcel.readString()!!,
                        title = parcel.readString()!!,
                    )

                    override fun newArray(size: Int) = arrayOfNulls<Fixed>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(id)
                dest.writeString(title)
            }
        }

        /**
         * title and text are nullable strings. timeslots are written inline after their count.
         */
        data class TimeslotPicker(
            val title: String?,
            val text: String?,
            val timeslots: List<Timeslot>,
        ) : TimeslotSelection {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<TimeslotPicker> = object : Parcelable.Creator<TimeslotPicker> {
                    override fun createFromParcel(parcel: Parcel) = TimeslotPicker(
                        title = parcel.readString(),
                        text = parcel.readString(),
                        timeslots = List(parcel.readInt()) { Timeslot.CREATOR.createFromParcel(parcel) },
                    )

                    override fun newArray(size: Int) = arrayOfNulls<TimeslotPicker>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(title)
                dest.writeString(text)
                dest.writeInt(timeslots.size)
                timeslots.forEach { it.writeToParcel(dest, flags) }
            }

            /**
             * Four required values plus an optional maxTickets, which is encoded with its own
             * presence flag.
             */
            data class Timeslot(
                val id: String,
                val title: String,
                val enabled: Boolean,
                val dateSummary: String,
                val maxTickets: Int?,
            ) : Parcelable {
                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<Timeslot> = object : Parcelable.Creator<Timeslot> {
                        override fun createFromParcel(parcel: Parcel) = Timeslot(
                            id = parcel.readString()!!,
                            title = parcel.readString()!!,
                            enabled = parcel.readInt() != 0,
                            dateSummary = parcel.readString()!!,
                            maxTickets = if (parcel.readInt() == 0) null else parcel.readInt(),
                        )

                        override fun newArray(size: Int) = arrayOfNulls<Timeslot>(size)
                    }
                }

                override fun describeContents() = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(id)
                    dest.writeString(title)
                    dest.writeInt(if (enabled) 1 else 0)
                    dest.writeString(dateSummary)
                    // Presence flag, then the value when present
                    if (maxTickets == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dest.writeInt(maxTickets)
                    }
                }
            }
        }
    }

    // Unlike SingleAddonProductTimeslot, it has a required title. The title is written second and
    // read back with !!.
    data class AddonProductTimeslot(
        override val id: String,
        override val title: String,
        override val maxTickets: Int,
        override val defaultRefundPolicyDeadline: String?,
        override val upsellRefundPolicyDeadline: String?,
        override val variants: List<AddonProductVariant>,
    ) : BaseAddonProductTimeslot {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AddonProductTimeslot> = object : Parcelable.Creator<AddonProductTimeslot> {
                // Same field order as writeToParcel: id, title, maxTickets, both deadlines, count,
                // variants.
                override fun createFromParcel(parcel: Parcel) = AddonProductTimeslot(
                    id = parcel.readString()!!,
                    title = parcel.readString()!!,
                    maxTickets = parcel.readInt(),
                    defaultRefundPolicyDeadline = parcel.readString(),
                    upsellRefundPolicyDeadline = parcel.readString(),
                    variants = List(parcel.readInt()) { parcelableCreator<AddonProductVariant>().createFromParcel(parcel) },
                )

                override fun newArray(size: Int) = arrayOfNulls<AddonProductTimeslot>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(title)
            dest.writeInt(maxTickets)
            dest.writeString(defaultRefundPolicyDeadline)
            dest.writeString(upsellRefundPolicyDeadline)
            dest.writeInt(variants.size)
            variants.forEach { it.writeToParcel(dest, flags) }
        }
    }

    // Generated parcel code. The nested VariantOffers parcels its base offer through
    // BaseVariantOffer's hand-written code. isAddon feeds CheckoutDetails.hasAddonVariantsOnly.
    @Parcelize
    data class Variant(
        override val id: String,
        val title: String,
        val description: String?,
        override val minTickets: Int?,
        override val maxTickets: Int,
        val offers: VariantOffers,
        val validWith: List<String>,
        val isAddon: Boolean,
        val swappableFrom: String?
    ) : BaseVariant

    // The base offer is always present. A null freeCancellation means the variant has no
    // free-cancellation offer.
    @Parcelize
    data class VariantOffers(
        val base: BaseVariantOffer,
        val freeCancellation: FreeCancellationVariantOffer?
    ) : Parcelable

    @Parcelize
    data class FreeCancellationVariantOffer(
        val retailPrice: BigDecimal,
        val isFlexible: Boolean,
    ) : Parcelable

    // Never sets a minimum. minTickets is fixed to null here, so callers of BaseVariant must
    // handle a null minimum.
    @Parcelize
    data class AddonProductVariant(
        override val id: String,
        val title: String,
        val description: String?,
        override val maxTickets: Int,
        val offers: VariantOffers,
        val languageCodes: List<String>,
    ) : BaseVariant {
        override val minTickets: Int?
            get() = null
    }

    @Parcelize
    data class LanguageOption(
        val code: String,
        val name: String,
    ) : Parcelable

    // References variants by id. attachedVariantIds lists further variant ids grouped under this
    // summary line.
    @Parcelize
    data class MainSummaryVariant(
        val variantId: String,
        val title: String,
        val attachedVariantIds: List<String>,
    ) : SummaryVariant

    // Carries its own price as a BigDecimal, which the generated code parcels.
    @Parcelize
    data class AttachedSummaryVariant(
        val variantId: String,
        val title: String,
        val price: BigDecimal,
    ) : SummaryVariant

    // hasAlternatives is nullable. CheckoutDetails.hasPackageAlternatives counts only an explicit
    // true.
    @Parcelize
    data class PackageProductDetails(
        val id: String,
        val title: String,
        val simpleTitle: String?,
        val usesArrivalDate: Boolean,
        val thumbnail: String,
        val productType: String?,
        val timeToSpendHint: String?,
        val hasAlternatives: Boolean?,
    ) : Parcelable
}
