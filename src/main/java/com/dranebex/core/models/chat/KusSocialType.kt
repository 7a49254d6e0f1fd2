/*
 * Social network kinds; with no @Json names, JSON strings must match these lowercase constant
 * names.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class KusSocialType {
    twitter,
    facebook,
    instagram,
    linkedin
}
