/*
 * Splits one outgoing send into separate self messages: the trimmed text comes first if it is not
 * blank, then one message per attachment, all in the given state.
 */
package com.dranebex.ui.ui.chat

import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.model.KusUIChatMessageState

internal fun KusChatViewModel.convertToLocalMessages(
    message: String?,
    state: KusUIChatMessageState,
    attachments: List<KusChatAttachment>?,
): List<KusUIChatMessage.SelfChatMessage> {
    // Should convert a list of one message and attachments to a list of messages

    val localMessages = mutableListOf<KusUIChatMessage.SelfChatMessage>()

    // Null or whitespace-only text adds no message, so an attachment-only send yields just
    // attachment messages.
    if (!message?.trim().isNullOrBlank()) {
        localMessages.add(createSelfChatMessage(state, message?.trim(), null))
    }

    attachments?.forEach {
        localMessages.add(createSelfChatMessage(state, null, it))
    }

    return localMessages
}
