package com.dranebex.core.models.chat

import jn.JsonClass

/**
 * The phone has no default, so its adapter rejects JSON that lacks it.
 */
@JsonClass(generateAdapter = true)
internal data class KusPhone(
  val phone: String
)
