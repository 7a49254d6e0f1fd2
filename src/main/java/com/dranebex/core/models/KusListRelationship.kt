/*
 * Relationship with optional links and a required KusRelationshipData list.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusListRelationship(
    val links: KusLinks?,

    val data: List<KusRelationshipData>,
)
