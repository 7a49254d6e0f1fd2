/*
 * Defines a parcelable enum whose text form is its constant name in lower case. fromString
 * upper-cases the input before calling valueOf, so mixed-case text maps back and unknown text
 * gives null. Parceling writes the raw constant name, and CREATOR reads it back the same way.
 */
package com.jaldavia.tiqetsapp.urls

import android.os.Parcel
import android.os.Parcelable
import com.jaldavia.tiqetsapp.util.extension.toLowerCaseForLogic
import com.jaldavia.tiqetsapp.util.extension.toUpperCaseForLogic

enum class HeroCarouselType : Parcelable {
    NEARBY;

    override fun toString(): String = name.toLowerCaseForLogic()

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        fun fromString(value: String): HeroCarouselType? {
            return try {
                HeroCarouselType.valueOf(value.toUpperCaseForLogic())
            } catch (_: IllegalArgumentException) {
                null
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<HeroCarouselType> {
            // The parcel holds name rather than toString, so valueOf needs no case change; a
            // missing or unknown string throws instead of giving null.
            override fun createFromParcel(parcel: Parcel) =
                HeroCarouselType.valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<HeroCarouselType?> = arrayOfNulls(size)
        }
    }
}
