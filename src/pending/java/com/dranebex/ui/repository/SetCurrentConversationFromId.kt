/*
 * Fetches the conversation for a valid id and hands the response to updateCurrentConversation;
 * otherwise does nothing.
 */
package com.dranebex.ui.repository

internal suspend fun KusUiChatMessageRepositoryImpl.setCurrentConversationFromId(
    conversationId: String
) {
    if (isValidConversationId(conversationId)) {
        val conversationResp = chatProvider.getConversation(conversationId)
        updateCurrentConversation(conversationResp)
    }
}
