/*
 * Widget display modes; the first three map to the JSON names chat-kb, chat and kb.
 */
package com.dranebex.core.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class KusWidgetType {
    @Json(name = "chat-kb")
    CHAT_KB,
    @Json(name = "chat")
    CHAT_ONLY,
    @Json(name = "kb")
    KB_ONLY,
    DEFAULT,
    KB_ARTICLE_ONLY
}
