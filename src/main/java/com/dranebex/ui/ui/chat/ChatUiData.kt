package com.dranebex.ui.ui.chat

import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.model.KusUIChatSatisfaction
import com.dranebex.ui.model.KusUITypingIndicator
import com.dranebex.ui.model.KusUiTemplate

/**
 * Every field is nullable, so an instance may carry only the parts that changed. The flags
 * isConversationClosed and conversationDeleted default to false, while dranebexBranding defaults to null.
 */
internal data class ChatUiData(
    val chatMessages: List<KusUIChatMessage>? = null,
    val localMessages: List<KusUIChatMessage.SelfChatMessage>? = null,
    val isConversationClosed: Boolean? = false,
    val mergedTo: String? = null,
    val satisfaction: KusUIChatSatisfaction? = null,
    val typingIndicator: KusUITypingIndicator? = null,
    val conversationDeleted: Boolean? = false,
    val quickReply: KusUiTemplate? = null,
    val dranebexBranding: Boolean? = null,
)

/** The button that scrolls to the newest message, and whether it says new messages came. */
internal data class ScrollButtonState(
    val isVisible: Boolean,
    val shouldShowNewMessageText: Boolean,
)
