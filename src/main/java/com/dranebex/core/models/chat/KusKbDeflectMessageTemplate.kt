/*
 * Models a deflection message: a body, actions and follow-up text, with its template type fixed to
 * DEFLECTION.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.models.kb.KusKbArticle

import com.squareup.moshi.JsonClass

import kotlin.jvm.Transient

@JsonClass(generateAdapter = true)
internal data class KusKbDeflectMessageTemplate(
  val body: String,
  val actions: List<KusMessageAction>,
  val followupText: String
) : KusMessageTemplate(
    KusMessageTemplateType.DEFLECTION.value
),
  KusArticleMessage {

  override val messageBody: String
    get() {
      return body
    }
  override val messageActions: Any
    get() {
      return actions
    }

  /**
   * Its JSON adapter neither reads nor writes this field, so a parsed instance starts with an
   * empty list.
   */
  @Transient
  override var articles: List<KusKbArticle> = emptyList()
}
