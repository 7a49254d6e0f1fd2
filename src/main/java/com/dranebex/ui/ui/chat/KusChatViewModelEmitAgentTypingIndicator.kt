/*
 * Feeds the repository's agent typing indicator for a loaded conversation into a LiveData scope,
 * mapping each core indicator to its UI model.
 */
package com.dranebex.ui.ui.chat

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.map
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.ui.model.KusUITypingIndicator

internal suspend fun KusChatViewModel.emitAgentTypingIndicator(
    liveDataScope: LiveDataScope<KusUITypingIndicator?>,
    conversation: KusResult<KusConversation>
) {
    // A non-success result emits nothing, so the scope keeps its current source.
    if (conversation is KusResult.Success) {
        liveDataScope.emitSource(
            chatMessageRepository
                .observeAgentTypingIndicator(conversation.data.id)
                .map(TypingIndicatorUiMapper()::apply)
        )
    }
}
