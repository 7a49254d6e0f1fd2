package com.dranebex.ui.ui.chat

/**
 * Fetches the chat messages of the given conversation, or of the current
 * conversation when no id is given. Does nothing while a fetch is running.
 */
internal suspend fun KusChatViewModel.loadChatMessages(
    conversationId: String?,
    isRefreshing: Boolean
) {
    // A blank argument falls back to the current conversation, so "" behaves like null.
    val conversationIdToUse =
        if (conversationId.isNullOrBlank()) {
            _conversationId.value
        } else {
            conversationId
        }

    // The flag is reset however the fetch ends, so later loads still run after an exception.
    if (!conversationIdToUse.isNullOrBlank() && !isFetchingMessages) {
        isFetchingMessages = true
        try {
            chatMessageRepository.fetchChatMessages(conversationIdToUse, isRefreshing)
        } finally {
            isFetchingMessages = false
        }
    }
}
