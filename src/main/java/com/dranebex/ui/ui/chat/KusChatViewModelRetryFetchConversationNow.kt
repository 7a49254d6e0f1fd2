package com.dranebex.ui.ui.chat

/**
 * Fetches the conversation again and reloads its messages, as long as the
 * conversation is not deleted.
 */
internal suspend fun KusChatViewModel.retryFetchConversationNow(conversationId: String?) {
    // An explicit id wins over the observed conversation, but liveness is always read from the
    // observed one.
    val id = conversationId ?: conversation.value?.dataOrNull?.id
    // An unknown deletion state counts as not live, so nothing is fetched before a conversation
    // has loaded.
    val isLiveConversation = (conversation.value?.dataOrNull?.isDeleted == false)

    if (id.isNullOrBlank() || !isLiveConversation) {
        return
    }

    // The closed check uses this fresh result, not the observed value.
    val conversation = chatMessageRepository.fetchCurrentConversation(id)

    // Refresh the chat messages
    fetchChatMessages(id)

    // Local messages are dropped once the conversation is closed
    if (conversation.dataOrNull?.isConversationClosed() == true) {
        val localMessages = chatUiData.value?.localMessages
        if (localMessages != null) {
            deleteLocalMessages(localMessages)
        }
    }
}
