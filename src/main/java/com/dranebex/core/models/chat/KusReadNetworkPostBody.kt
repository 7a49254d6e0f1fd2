/*
 * Request body for marking something as read; read defaults to true when it is omitted.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusReadNetworkPostBody(
  val read: Boolean = true
)
