/*
 * Moshi-serialized account whose personal details default to an empty PersonalDetails when absent.
 */
package com.jaldavia.tiqetsapp.account.repositories

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.checkout.util.PersonalDetails

@JsonClass(generateAdapter = true)
data class Account(
    val personal_details: PersonalDetails = PersonalDetails(),
)
