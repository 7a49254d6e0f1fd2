/*
 * Starts streaming a conversation's messages only once it has loaded successfully. Deleted
 * conversations and non-success results emit nothing. Otherwise typing indicators are subscribed
 * and the repository's message LiveData for that conversation id becomes the builder's source.
 */
package com.dranebex.ui.ui.chat

import androidx.lifecycle.LiveDataScope
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation

internal suspend fun KusChatViewModel.observeChatMessagesResult(currentConversationResult: KusResult<KusConversation>, liveData: LiveDataScope<KusResult<List<Any>>>) {
    when (currentConversationResult) {
        is KusResult.Success -> {
            if (currentConversationResult.data.isConversationDeleted()) {
                return
            }

            subscribeToTypingIndicators()

            liveData.emitSource(
                chatMessageRepository.observeChatMessages(
                    currentConversationResult.data.id
                )
            )
        }
        else -> {
            // Nothing to observe without a successfully loaded conversation
        }
    }
}
