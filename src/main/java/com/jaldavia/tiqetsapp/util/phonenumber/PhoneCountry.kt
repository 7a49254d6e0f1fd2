/*
 * Describes a phone country as an uppercase region code plus its numeric dial code, and renders it
 * as a localized country name, a "+dial" prefix or a flag-and-code label. Parcelling is written by
 * hand: writeToParcel writes the code and then the dial code, and CREATOR reads them back in that
 * same order, so the two must change together.
 */
package com.jaldavia.tiqetsapp.util.phonenumber

import android.os.Parcel
import android.os.Parcelable
import com.jaldavia.tiqetsapp.util.extension.toCountryFlagEmoji
import com.jaldavia.tiqetsapp.util.extension.toUpperCaseForLogic
import java.util.Locale

data class PhoneCountry(
    val code: String,
    val dialCode: Int
) : Parcelable {

    init {
        // Throws IllegalArgumentException for a code that is not already uppercase, so callers
        // must uppercase it first, as findCountryOrNull does.
        require(code == code.toUpperCaseForLogic())
    }

    fun getDisplayName(locale: Locale): String = Locale("", code).getDisplayCountry(locale)

    fun getNumberPrefix(): String = "+$dialCode"

    /**
     * For code "NL" and dial code 31 this gives the flag emoji followed by "(NL) +31".
     */
    fun getNumberPrefixWithCountryCode(): String = "${code.toCountryFlagEmoji()} ($code) ${getNumberPrefix()}"

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PhoneCountry> = object : Parcelable.Creator<PhoneCountry> {

            override fun createFromParcel(parcel: Parcel): PhoneCountry =
                PhoneCountry(
                    code = parcel.readString()!!,
                    dialCode = parcel.readInt()
                )

            override fun newArray(size: Int): Array<PhoneCountry?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeInt(dialCode)
    }
}
