package com.dranebex.core.models

import moshi.JsonClass

/**
 * Top-level envelope: a primary model plus optional included models.
 */
@JsonClass(generateAdapter = true)
internal data class KusObjectBaseModel(
    val data: KusModel?,
    val included: List<KusModel>? = null
)
