package com.dranebex.core.models

import moshi.JsonClass

/**
 * A relationship entry; data is required while links is optional.
 */
@JsonClass(generateAdapter = true)
internal data class KusObjectRelationship(
    val links: KusLinks?,
    val data: KusRelationshipData
)
