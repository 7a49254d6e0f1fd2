/*
 * Request body pairing a social login type with its token.
 */
package com.jaldavia.tiqetsapp.account.repositories

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialLoginRequest(
    val social_type: SocialType,
    val token: String
)
