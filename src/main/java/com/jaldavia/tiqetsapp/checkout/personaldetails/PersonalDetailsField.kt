/*
 * Identifies each editable personal-details input with a value that can be written into an Android
 * Parcel, for example inside a saved-state Bundle. The fixed inputs and the SMS opt-in are
 * singleton objects whose parcel form is one marker int. Their creators read that int back and
 * return the same instance, so identity and when-branches survive a round trip. AdditionalDetail
 * instead carries a key and parcels it through the key's own Parcelable implementation.
 */
package com.jaldavia.tiqetsapp.checkout.personaldetails

import android.os.Parcel
import android.os.Parcelable

/**
 * Marker int written by every singleton field; readers throw its value away and read it only to
 * keep the parcel position in step with what was written.
 */
private const val STATIC_PARCELABLE = 1

/**
 * Fields (editable fields)
 */
sealed interface PersonalDetailsField : Parcelable {

    /**
     * Same pattern as every singleton below: writeToParcel writes the marker, and the creator
     * reads it and returns this object itself rather than a new instance.
     */
    object FirstName : PersonalDetailsField {
        @Suppress("unused")
        @JvmField val CREATOR: Parcelable.Creator<FirstName> =
            object : Parcelable.Creator<FirstName> {
                override fun createFromParcel(`in`: Parcel): FirstName {
                    // Skips the marker; without this read, anything written after this field in
                    // the same parcel would be read from the wrong offset.
                    `in`.readInt()
                    return FirstName
                }

                // Required by Parcelable.Creator for typed arrays; every slot starts null.
                override fun newArray(size: Int): Array<FirstName?> {
                    return arrayOfNulls(size)
                }
            }
        /**
         * Zero: the parcel holds no file descriptors.
         */
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(STATIC_PARCELABLE)
        }
    }

    object LastName : PersonalDetailsField {
        @Suppress("unused")
        @JvmField val CREATOR: Parcelable.Creator<LastName> =
            object : Parcelable.Creator<LastName> {
                override fun createFromParcel(`in`: Parcel): LastName {
                    `in`.readInt()
                    return LastName
                }

                override fun newArray(size: Int): Array<LastName?> {
                    return arrayOfNulls(size)
                }
            }
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(STATIC_PARCELABLE)
        }
    }

    object Email : PersonalDetailsField {
        @Suppress("unused")
        @JvmField val CREATOR: Parcelable.Creator<Email> =
            object : Parcelable.Creator<Email> {
                override fun createFromParcel(`in`: Parcel): Email {
                    `in`.readInt()
                    return Email
                }

                override fun newArray(size: Int): Array<Email?> {
                    return arrayOfNulls(size)
                }
            }
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(STATIC_PARCELABLE)
        }
    }

    object PhoneCountry : PersonalDetailsField {
        @Suppress("unused")
        @JvmField val CREATOR: Parcelable.Creator<PhoneCountry> =
            object : Parcelable.Creator<PhoneCountry> {
                override fun createFromParcel(`in`: Parcel): PhoneCountry {
                    `in`.readInt()
                    return PhoneCountry
                }

                override fun newArray(size: Int): Array<PhoneCountry?> {
                    return arrayOfNulls(size)
                }
            }
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(STATIC_PARCELABLE)
        }
    }

    object PhoneNumber : PersonalDetailsField {
        @Suppress("unused")
        @JvmField val CREATOR: Parcelable.Creator<PhoneNumber> =
            object : Parcelable.Creator<PhoneNumber> {
                override fun createFromParcel(`in`: Parcel): PhoneNumber {
                    `in`.readInt()
                    return PhoneNumber
                }

                override fun newArray(size: Int): Array<PhoneNumber?> {
                    return arrayOfNulls(size)
                }
            }
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(STATIC_PARCELABLE)
        }
    }

    object PromotionalSmsOptIn : PersonalDetailsField {
        @Suppress("unused")
        @JvmField val CREATOR: Parcelable.Creator<PromotionalSmsOptIn> =
            object : Parcelable.Creator<PromotionalSmsOptIn> {
                override fun createFromParcel(`in`: Parcel): PromotionalSmsOptIn {
                    `in`.readInt()
                    return PromotionalSmsOptIn
                }

                override fun newArray(size: Int): Array<PromotionalSmsOptIn?> {
                    return arrayOfNulls(size)
                }
            }
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(STATIC_PARCELABLE)
        }
    }

    /**
     * A data class, so two instances with equal keys are equal and hash alike, while the
     * singletons above compare by identity.
     */
    data class AdditionalDetail(
        val key: AdditionalDetailKey,
    ) : PersonalDetailsField {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AdditionalDetail> =
                object : Parcelable.Creator<AdditionalDetail> {
                    override fun createFromParcel(`in`: Parcel): AdditionalDetail {
                        // Uses this class's loader to resolve the key's concrete class; the cast
                        // to a non-null key throws if the parcel holds null at this position.
                        val key = `in`.readParcelable<AdditionalDetailKey>(
                            AdditionalDetail::class.java.classLoader
                        ) as AdditionalDetailKey
                        return AdditionalDetail(key)
                    }

                    override fun newArray(size: Int): Array<AdditionalDetail?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes only the key and passes the caller's flags through; createFromParcel reads it
         * back in the same single step.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(this.key, flags)
        }
    }
}
