/*
 * Wraps the list of visited deflection articles under one key.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusKbLastDeflectionData(
  val articles: List<KusKbLastDeflectionArticleVisitedData>
)
