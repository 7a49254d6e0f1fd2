/*
 * Carries an optional pending assistant as an assistant action's input.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusAssistantActionInput(val pendingAssistant: KusPendingAssistant?)
