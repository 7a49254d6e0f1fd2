/*
 * Lists the two action value kinds, which Moshi maps to the JSON strings "text" and "emoji".
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class KusActionValueType {
  @Json(name = "text") TEXT,
  @Json(name = "emoji") EMOJI
}
