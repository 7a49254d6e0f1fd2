/*
 * Holds one visited knowledge-base article: a visit count plus its identifying strings.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusKbLastDeflectionArticleVisitedData(
  val visited: Int,
  val id: String,
  val version: String,
  val lang: String,
  val title: String,
  val url: String
)
