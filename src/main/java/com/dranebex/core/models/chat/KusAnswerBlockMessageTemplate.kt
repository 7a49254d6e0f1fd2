/*
 * Answer message template carrying a body, feedback actions and follow-up text, exposed through
 * the generic template and article message interfaces.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.models.kb.KusKbArticle
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusAnswerBlockMessageTemplate(
    val body: String,
    val actions: List<KusMessageAction>,
    val followupText: String,
) :
    KusMessageTemplate(KusMessageTemplateType.ANSWER_BUTTON_FEEDBACK.value),
    KusArticleMessage {

  override val messageBody: String
    get() = body

  override val messageActions: Any?
       get() = actions

  /**
   * Marked transient so JSON skips it; it starts empty and is filled in after parsing.
   */
  @Transient
   override var articles: List<KusKbArticle> = emptyList()
}
