/*
 * Marks a conversation's new messages as read through the repository, passing the name of its
 * conversation-type channel.
 */
package com.dranebex.ui.ui.chat

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChannelType
import com.dranebex.core.models.chat.KusConversation

internal suspend fun KusChatViewModel.markReadNow(
    currentConversation: KusResult<KusConversation>,
    fragmentDestroyedOrPaused: Boolean
) {
    // Callers must pass a Success, because this cast throws on any other result.
    currentConversation as KusResult.Success
    val channelName = currentConversation.dataOrNull?.channelInfo?.data?.channels?.first {
        it.type == KusChannelType.CONVERSATION.value
    }?.name
    chatMessageRepository.markNewMessagesRead(currentConversation.data.id, channelName, fragmentDestroyedOrPaused)
}
