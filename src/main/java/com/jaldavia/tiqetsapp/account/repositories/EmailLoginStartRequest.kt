/*
 * Request body carrying the email address that starts an email login.
 */
package com.jaldavia.tiqetsapp.account.repositories

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailLoginStartRequest(
    val email: String
)
