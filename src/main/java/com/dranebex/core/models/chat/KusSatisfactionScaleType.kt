/*
 * Satisfaction scale kinds read by Moshi's enum adapter from number, emoji and thumb; UNKNOWN
 * matches only its constant name.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class KusSatisfactionScaleType {
    @Json(name="number")
    NUMBER,
    @Json(name="emoji")
    EMOJI,
    @Json(name="thumb")
    THUMB,
    UNKNOWN,
}
