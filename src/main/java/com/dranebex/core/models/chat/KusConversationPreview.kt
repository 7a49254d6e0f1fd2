package com.dranebex.core.models.chat

/**
 * What a conversation list shows for a conversation's last message.
 */
sealed class KusConversationPreview
