/*
 * Type and id naming one related document; only id must be present and non-null.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusRelationshipData(val type: String?, val id: String)
