/*
 * Server reply to a login call: a success flag and an optional message.
 */
package com.jaldavia.tiqetsapp.account.repositories

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResponse(
    val success: Boolean,
    val msg: String? = null
)
