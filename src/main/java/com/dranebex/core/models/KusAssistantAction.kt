/*
 * Wraps the optional input of one assistant action for JSON binding.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusAssistantAction(val input: KusAssistantActionInput?)
