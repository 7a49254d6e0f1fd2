/*
 * Social login providers, where GOOGLE is serialized as "google".
 */
package com.jaldavia.tiqetsapp.account.repositories

import com.squareup.moshi.Json

enum class SocialType {
    @Json(name = "google")
    GOOGLE
}
