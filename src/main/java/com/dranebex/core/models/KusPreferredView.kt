package com.dranebex.core.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * KusPreferredView enum
 *
 * Represents the preferred view type.
 */
@JsonClass(generateAdapter = false)
enum class KusPreferredView {
  /**
   * These two have no Json name, so their wire form is the constant name itself.
   */
  DEFAULT, CHAT_HISTORY,

  /**
   * Wire names here differ from the constant names.
   */
  @Json(name = "chat-kb") KNOWLEDGE_BASE_HOME,
  @Json(name = "chat") CHAT_ONLY,
  @Json(name = "kb") KB_ONLY
}
