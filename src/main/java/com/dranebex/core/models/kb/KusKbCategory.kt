/*
 * Knowledge-base category model mapped by a Moshi-generated adapter. KusDate routes both
 * timestamps through its qualified adapter, and the two @Transient lists are left out of JSON.
 */
package com.dranebex.core.models.kb

import com.dranebex.core.adapters.moshi.KusDate

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusKbCategory(
  var id: String = "",
  val title: String?,
  val description: String?,
  val disabled: Boolean? = false,
  val positions: List<String>,
  val categoryPositions: List<String>,
  val parent: String?,
  @KusDate
  val createdAt: Long,
  @KusDate
  val updatedAt: Long,
  val published: Boolean?,
  val deleted: Boolean? = false,
  @Transient
  var subcategories: List<KusKbCategory>? = null,
  @Transient
  var articles: List<KusKbArticle>? = null,
  var rawJson: Any? = null
)
