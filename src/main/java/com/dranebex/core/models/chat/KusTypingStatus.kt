/*
 * Lists the typing states and the JSON string each maps to; because no adapter is generated,
 * Moshi's built-in enum adapter handles the mapping.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class KusTypingStatus {
    @Json(name = "user-typing")
    USER_TYPING_STARTED,

    @Json(name = "ai-assistant-user-typing")
    USER_AI_ASSISTANT_TYPING_STARTED,

    @Json(name = "user-typing-ended")
    USER_TYPING_ENDED,

    @Json(name = "customer-typing")
    CUST_TYPING_STARTED,

    @Json(name = "customer-typing-ended")
    CUST_TYPING_ENDED,

    TYPING_UNKNOWN
}
