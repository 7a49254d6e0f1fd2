/*
 * Defines the parts a chat message is shown as, how they are made, and how they are traced back.
 * asSplitMessage copies the message's direction, times, timetoken and template into each part. The
 * id rule cuts only after the last underscore, so part "a_b_0" maps back to message "a_b".
 */
package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusMessageTemplate
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.chat.KusUser

/**
 * One shown part of a chat message: a run of its text, one of its images, or one attachment. Ids
 * are the message's id and the part's index, "<id>_<index>".
 */
internal data class KusSplitChatMessage(
    val id: String = "",
    val body: String?,
    val direction: KusChatMessageDirection,
    val createdAt: Long,
    val importedAt: Long? = null,
    val timetoken: Long? = null,
    val from: KusUser? = null,
    val template: KusMessageTemplate? = null,
    val imageUrl: String? = null,
    val attachment: KusChatAttachment? = null,
    /** Links of the attachments that are not placed in the body. */
    var attachments: List<String>? = null,
) {
    /**
     * An alias of from, so a part names its sender as the chat message does.
     */
    val sentByUser: KusUser? get() = from

    val type: KusUiChatMessageType
        get() = when {
            // An image link takes precedence, so a part with both imageUrl and attachment has the
            // type IMAGE_LINK.
            imageUrl != null -> KusUiChatMessageType.IMAGE_LINK
            attachment != null -> KusUiChatMessageType.ATTACHMENT
            else -> KusUiChatMessageType.TEXT
        }
}

/**
 * The caller gives each part its id and content. user defaults to the message's sender, and
 * passing null leaves the part without a sender. Every part of one message keeps that message's
 * template.
 */
internal fun KusChatMessage.asSplitMessage(
    id: String,
    body: String?,
    imageUrl: String? = null,
    user: KusUser? = sentByUser,
    attachment: KusChatAttachment? = null,
) = KusSplitChatMessage(
    id = id,
    body = body,
    direction = direction,
    createdAt = createdAt,
    importedAt = importedAt,
    timetoken = pubnubTimetoken,
    from = user,
    template = template,
    imageUrl = imageUrl,
    attachment = attachment,
)

/** The id of the chat message this part comes from. */
internal fun KusSplitChatMessage.splitMessageIDtoChatMessageID(): String = id.substringBeforeLast('_')

/**
 * Only the two typing-started states count; any other status makes toUiModel return null.
 */
internal fun KusTypingIndicator.isAgentTyping(): Boolean =
    status == KusTypingStatus.USER_TYPING_STARTED || status == KusTypingStatus.USER_AI_ASSISTANT_TYPING_STARTED

/** An agent typing, shown at the end of the conversation. */
internal data class KusUITypingIndicator(
    val user: KusUser?,
    val status: KusTypingStatus,
)

/** Null while nobody is typing. */
internal fun KusTypingIndicator.toUiModel(): KusUITypingIndicator? =
    if (isAgentTyping()) KusUITypingIndicator(user, status) else null
