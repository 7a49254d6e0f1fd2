/*
 * Request body carrying a login token, read and written as JSON.
 */
package com.jaldavia.tiqetsapp.account.repositories

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailLoginRequest(
    val token: String
)
