/*
 * Moshi's built-in enum adapter maps these constants through their @Json names, and an unknown
 * string throws.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Messages from the customer come "in", messages from agents and assistants go "out".
 */
@JsonClass(generateAdapter = false)
enum class KusChatMessageDirection {
    @Json(name = "in") CUSTOMER,
    @Json(name = "out") AGENT
}
