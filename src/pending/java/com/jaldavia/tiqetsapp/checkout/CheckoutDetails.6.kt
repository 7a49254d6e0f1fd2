package com.jaldavia.tiqetsapp.checkout

import android.os.Parcel
import android.os.Parcelable

data class CheckoutDetails(
    val id: CheckoutId,
    val variants: List<Variant>,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutDetails> = CheckoutDetails.Creator()
    }

    interface BaseVariant {}

    data class TimeslotVariant(
        val variantId: VariantId,
        val title: String,
        val dateString: String,
        val canRequestAccessibility: Boolean,
        val accessibilityOptions: List<AccessibilityOption>,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TimeslotVariant> = object : Parcelable.Creator<TimeslotVariant> {
                // Fields are read in exactly the order writeToParcel writes them. Reordering or
                // adding a field on one side only makes every later read return the wrong field.
                override fun createFromParcel(parcel: Parcel) = TimeslotVariant(
                    variantId = parcel.readString()!!,
                    title = parcel.readString()!!,
                    dateString = parcel.readString()!!,
                    canRequestAccessibility = parcel.readInt() != 0,
                    accessibilityOptions = List(parcel.readInt()) { AccessibilityOption.CREATOR.createFromParcel(parcel) },
                )

                override fun newArray(size: Int) = arrayOfNulls<TimeslotVariant>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(variantId)
            dest.writeString(title)
            dest.writeString(dateString)
            dest.writeInt(if (canRequestAccessibility) 1 else 0)
            dest.writeInt(accessibilityOptions.size)
            accessibilityOptions.forEach { it.writeToParcel(dest, flags) }
        }
    }

    data class AddonProductVariant(
        val id: VariantId,
        val title: String,
        val priceString: String,
        val quantity: Int,
        val defaultRefundPolicyDeadline: String,
        val upsellRefundPolicyDeadline: String?,
        val unsoldItemsRefundable: Boolean,
        val animations: List<TicketAnimation>,
    ) : BaseVariant, SummaryVariant {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AddonProductVariant> = object : Parcelable.Creator<AddonProductVariant> {
                // The read order must match writeToParcel. upsellRefundPolicyDeadline is the only
                // field read without a non-null assertion, because it may be written as null.
                override fun createFromParcel(parcel: Parcel) = AddonProductVariant(
                    id = parcel.readString()!!,
                    title = parcel.readString()!!,
                    priceString = parcel.readString()!!,
                    quantity = parcel.readInt(),
                    defaultRefundPolicyDeadline = parcel.readString()!!,
                    upsellRefundPolicyDeadline = parcel.readString(),
                    unsoldItemsRefundable = parcel.readInt() != 0,
                    animations = List(parcel.readInt()) { TicketAnimation.CREATOR.createFromParcel(parcel) },
                )

                override fun newArray(size: Int) = arrayOfNulls<AddonProductVariant>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(title)
            dest.writeString(priceString)
            dest.writeInt(quantity)
            dest.writeString(defaultRefundPolicyDeadline)
            // A null value is written here and read back as null, so no presence flag is needed
            // for nullable strings.
            dest.writeString(upsellRefundPolicyDeadline)
            dest.writeInt(if (unsoldItemsRefundable) 1 else 0)
            dest.writeInt(animations.size)
            animations.forEach { it.writeToParcel(dest, flags) }
        }
    }

    interface BaseAddonProductTimeslot : Parcelable {
        val id: String
        val title: String?
        val maxTickets: Int
        val defaultRefundPolicyDeadline: String?
        val upsellRefundPolicyDeadline: String?
        val variants: List<AddonProductVariant>
        /**
         * Returns the first variant whose id matches, or null when none does. If ids repeat, later
         * matches are never returned.
         */
        fun getVariant(variantId: String): AddonProductVariant? = variants.find { it.id == variantId }
    }

    data class SingleAddonProductTimeslot(
        override val id: String,
        override val maxTickets: Int,
        override val defaultRefundPolicyDeadline: String?,
        override val upsellRefundPolicyDeadline: String?,
        override val variants: List<AddonProductVariant>,
    ) : BaseAddonProductTimeslot {
        /**
         * This timeslot type has no title, so the title is never written to or read from the
         * parcel. The parcel layout differs from AddonProductTimeslot's by that one string.
         */
        override val title: Nothing?
            get() = null

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SingleAddonProductTimeslot> = object : Parcelable.Creator<SingleAddonProductTimeslot> {
                // The first variant of AddonProductTimeslot's layout, minus the title. A parcel
                // written by one of the two types cannot be read by the other's CREATOR.
                override fun createFromParcel(parcel: Parcel) = SingleAddonProductTimeslot(
                    id = parcel.readString()!!,
                    maxTickets = parcel.readInt(),
                    defaultRefundPolicyDeadline = parcel.readString(),
                    upsellRefundPolicyDeadline = parcel.readString(),
                    variants = List(parcel.readInt()) { AddonProductVariant.CREATOR.createFromParcel(parcel) },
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

    /**
     * Each implementation has its own CREATOR, and the parcel holds no type tag. The reader must
     * already know which subtype was written.
     */
    sealed interface TimeslotSelection : Parcelable {
        data class Fixed(
            val id: String,
            val title: String,
        ) : TimeslotSelection {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Fixed> = object : Parcelable.Creator<Fixed> {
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
                        // The non-null assertions fail with an exception if a string was written
                        // as null. The writer always writes these fields from non-null properties.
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
                // Unlike SingleAddonProductTimeslot, the title is part of the layout here and is
                // asserted non-null on read.
                override fun createFromParcel(parcel: Parcel) = AddonProductTimeslot(
                    id = parcel.readString()!!,
                    title = parcel.readString()!!,
                    maxTickets = parcel.readInt(),
                    defaultRefundPolicyDeadline = parcel.readString(),
                    upsellRefundPolicyDeadline = parcel.readString(),
                    variants = List(parcel.readInt()) { AddonProductVariant.CREATOR.createFromParcel(parcel) },
                )

                override fun newArray(size: Int) = arrayOfNulls<AddonProductTimeslot>(size)
            }
        }

        override fun describeContents() = 0

        /**
         * The write order here defines the layout that createFromParcel reads back, field by
         * field.
         */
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

    /**
     * A sealed marker for variants shown in a summary. AddonProductVariant implements it, which
     * makes it Parcelable through this interface.
     */
    sealed interface SummaryVariant : Parcelable
}
