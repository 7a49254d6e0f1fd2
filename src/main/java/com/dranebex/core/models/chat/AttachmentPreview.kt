package com.dranebex.core.models.chat

/** Represents a chat message preview displaying its attachment content. */
data class AttachmentPreview(val direction: KusChatMessageDirection) :
    KusConversationPreview()
