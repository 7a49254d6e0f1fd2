/*
 * Defines the rows of the conversation list and how a split message part maps to one of them.
 * Customer parts map straight to SelfChatMessage. Other parts become either an article list or a
 * plain agent message, and they keep the sender only where the avatar should show.
 */
package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusAnswerBlockMessageTemplate
import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusKbDeflectMessageTemplate
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.models.kb.KusKbArticle

/**
 * Taken from KusSplitChatMessage.type when a part is mapped.
 */
internal enum class KusUiChatMessageType { TEXT, ATTACHMENT, IMAGE_LINK }

/**
 * The delivery state of the customer's own message; asUIModel always gives SENT.
 */
internal enum class KusUIChatMessageState { SENDING, SENT, FAILED }

internal enum class KusUIChatMessageError { NETWORK, DEFAULT, AUTH_ERROR, OTHER_ERROR }

internal enum class KusUIEventType { NEW_MESSAGES }

/**
 * A row of the conversation: a message of the customer, of the agent or assistant, a list of
 * suggested articles, or an event line.
 */
internal sealed class KusUIChatMessage {
    /**
     * Row identity, which is the split part's id when the row is mapped from a part.
     */
    abstract val id: String

    data class SelfChatMessage(
        override val id: String,
        val message: String?,
        val createdAt: Long?,
        val type: KusUiChatMessageType,
        val state: KusUIChatMessageState = KusUIChatMessageState.SENT,
        val attachment: KusChatAttachment? = null,
    ) : KusUIChatMessage()

    data class OtherChatMessage(
        override val id: String,
        val message: String?,
        val createdAt: Long?,
        val type: KusUiChatMessageType,
        val user: KusUser?,
        val attachment: KusChatAttachment? = null,
        val isAiResponse: Boolean = false,
    ) : KusUIChatMessage()

    data class KbArticleListChatMessage(
        override val id: String,
        val message: String?,
        val createdAt: Long?,
        val user: KusUser?,
        val articles: List<KusKbArticle>?,
        val isAiResponse: Boolean = false,
    ) : KusUIChatMessage()

    data class KusChatEvent(
        override val id: String,
        val type: KusUIEventType,
    ) : KusUIChatMessage()
}

/**
 * The customer's parts become their own messages; the agent's show the avatar only where
 * showUserAvatar says, and the articles a deflection or answer offers when shouldShowTemplate.
 */
internal fun KusSplitChatMessage.asUIModel(showUserAvatar: Boolean, shouldShowTemplate: Boolean): KusUIChatMessage {
    // For an image part, the row's message holds the image link instead of the body.
    val text = imageUrl ?: body
    if (direction == KusChatMessageDirection.CUSTOMER) {
        return KusUIChatMessage.SelfChatMessage(id, text, createdAt, type, attachment = attachment)
    }
    // A missing template or meta counts as not AI.
    val isAiResponse = template?.meta?.isAiResponse == true
    val articles = when (val template = template) {
        is KusKbDeflectMessageTemplate -> template.articles
        is KusAnswerBlockMessageTemplate -> template.articles
        else -> null
    }
    val user = if (showUserAvatar) from else null
    // Articles from a deflection or answer template show as a list only when showing is allowed
    // and the list is not empty. Otherwise the part becomes an ordinary message and the articles
    // are dropped. For example, a deflection with an empty article list gives OtherChatMessage.
    return if (shouldShowTemplate && !articles.isNullOrEmpty()) {
        KusUIChatMessage.KbArticleListChatMessage(id, text, createdAt, user, articles, isAiResponse)
    } else {
        KusUIChatMessage.OtherChatMessage(id, text, createdAt, type, user, attachment, isAiResponse)
    }
}
