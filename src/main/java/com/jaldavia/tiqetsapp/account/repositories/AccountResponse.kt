/*
 * Carries a required success flag and an optional message, read from JSON through Moshi.
 */
package com.jaldavia.tiqetsapp.account.repositories

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountResponse(
    val success: Boolean,
    val msg: String? = null
)
