/*
 * Request body with one flag, delivered, which defaults to true.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusDeliveredNetworkPostBody(
  val delivered: Boolean = true
)
