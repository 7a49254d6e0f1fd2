/*
 * Decides, for one split chat message, whether the UI shows the sender's avatar and the message
 * template, judging from the item that follows it, then passes both flags to asUIModel. A null
 * next item means the current message is the last one.
 */
package com.dranebex.ui.ui.chat

import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusMessageTemplateType
import com.dranebex.ui.model.KusSplitChatMessage
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.model.KusUiChatMessageType
import com.dranebex.ui.model.asUIModel

/**
 * Transforms a current message into a KusUIChatMessage based on what the next message is
 * Used to decide whether to show the avatar, whether to show templates, etc
 */
internal fun KusSplitChatMessage.buildChatMessage(nextMessage: Any?): KusUIChatMessage {
    val currentMessage = this
    var showUserAvatar = true
    var shouldShowTemplate = false

    val nextMessageIsNull = nextMessage == null

    // Only a last message from an agent shows its template, and it keeps its avatar just for the
    // three listed template types; a missing template falls to the else branch and hides the
    // avatar.
    if (nextMessageIsNull && currentMessage.direction == KusChatMessageDirection.AGENT) {
        shouldShowTemplate = true

        val templateType =
            currentMessage.template?.templateType
        when (templateType) {
            KusMessageTemplateType.ANSWER_BUTTON_FEEDBACK.value,
            KusMessageTemplateType.DEFLECTION.value,
            KusMessageTemplateType.TEXT.value -> {
                showUserAvatar = true
            }
            else -> {
                showUserAvatar = false
            }
        }
    }

    if (nextMessage is KusSplitChatMessage) {
        // Five minutes is 300,000 ms, so a next message created 300,000 ms or more later keeps
        // this avatar, as does an attachment; closer messages share one avatar.
        showUserAvatar =
            nextMessage.createdAt - currentMessage.createdAt >= 1000 * 60 * 5 || currentMessage.type == KusUiChatMessageType.ATTACHMENT

        // A change of direction ends an agent's run, so that run's last message shows its
        // template.
        if (nextMessage.direction != currentMessage.direction) {
            if (currentMessage.direction == KusChatMessageDirection.AGENT) {
                shouldShowTemplate = true
            }
        }
    }

    return currentMessage.asUIModel(showUserAvatar, shouldShowTemplate)
}
