/*
 * Carries contact details as nullable strings plus an SMS opt-in flag, read and written by a Moshi
 * adapter under these property names.
 */
package com.jaldavia.tiqetsapp.checkout.util

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalDetails(
    val first_name: String? = null,
    val last_name: String? = null,
    val email: String? = null,
    val phone_number: String? = null,
    val phone_country: String? = null,
    val promotional_sms_opt_in: Boolean = false
) {
    /**
     * The opt-in flag is ignored, so a default instance counts as empty.
     */
    fun isEmpty() = first_name == null && last_name == null && email == null && phone_number == null && phone_country == null
}
