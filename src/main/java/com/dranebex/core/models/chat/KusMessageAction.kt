/*
 * A chat action's display text and value, plus a value type that defaults to TEXT.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusMessageAction(
    val displayText: String,
    val value: String,
    val valueType: KusActionValueType = KusActionValueType.TEXT
)
