/*
 * Holds an assistant's data together with its messages, and turns those messages into the
 * initial-message form. The dialog and node fields are transient, so JSON leaves them out.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusAssistant(
    var id: String = "",
    var rawJson: String? = null,
    val name: String?,
    val publicName: String?,
    val avatarUrl: String?,
    @Transient var dialog: String = "",
    @Transient var node: String = "",
    var messages: List<KusChatMessage> = emptyList()
) {
  /**
   * Builds one initial message per chat message and copies direction, timing, tracking and
   * language fields. When a message has no template, the id, type, body and actions inside the
   * nested template are all null. An empty message list gives an empty result.
   */
  fun getInitialMessages(): List<KusAssistantInitialMessage> {
    return messages.map { message ->
      val template = message.template
      KusAssistantInitialMessage(
          meta =
              KusAssistantInitTemplate(
                  template =
                      KusAssistantInitTemplateType(
                          id = template?.id,
                          templateType = template?.templateType,
                          body = template?.messageBody,
                          actions = template?.messageActions,
                      )),
          direction = message.direction,
          importedAt = message.importedAt,
          trackingId = message.trackingId,
          lang = message.lang,
          directionType = message.directionType)
    }.toList()
  }
}
