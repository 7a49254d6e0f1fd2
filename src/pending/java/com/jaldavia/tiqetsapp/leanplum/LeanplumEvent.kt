/*
 * Holds an event name and its parameters, and can be written to a Parcel or serialised with Moshi.
 * Each with… method returns a copy whose entries are added to a fresh map, so the original event
 * is unchanged and any existing key is overwritten.
 */
package com.jaldavia.tiqetsapp.leanplum

import android.os.Parcelable

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
@JsonClass(generateAdapter = true)
data class LeanplumEvent(
    val name: String,
    val parameters: Map<String, @RawValue Any?>,
) : Parcelable {

    fun withDiscountCode(hasDiscountCode: Boolean): LeanplumEvent =
        copy(
            parameters = parameters.toMutableMap()
                .apply { put("has_discount_code", hasDiscountCode.toString()) }
        )

    fun withPersonalDetails(
        name: String?,
        email: String?,
        phoneCountryCode: String?,
        phoneNumber: String?,
    ): LeanplumEvent = copy(
        parameters = parameters.toMutableMap().apply {
            // A null argument adds nothing, so a key that is already present keeps its old value.
            name?.let { put("name", it) }
            email?.let { put("email", it) }
            phoneCountryCode?.let { put("phone_country", it) }
            phoneNumber?.let { put("phone", it) }
        }
    )
}
