/*
 * Holds optional contact details that can be parcelled and read from or written to JSON. It
 * exposes the phone fields through PhoneNumberHolder.
 */
package com.jaldavia.tiqetsapp.checkout.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberHolder
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PersonalDetails(

    val first_name: String? = null,
    val last_name: String? = null,

    val email: String? = null,
    val phone_number: String? = null,
    val phone_country: String? = null,

    ) : PhoneNumberHolder, Parcelable {

    override val phoneCountry: String?
        get() = phone_country
    override val phoneNumber: String?
        get() = phone_number


    /**
     * True only when all five fields are null, so an empty string still counts as filled.
     */
    val isEmpty get() =
        first_name == null &&
                last_name == null &&
                email == null &&
                phone_number == null &&
                phone_country == null

}
