/*
 * JSON request body that names an assistant and an optional dialog.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusAssistantInitNetworkPostBody(
  val assistant: String,
  val dialog: String? = null,
)
