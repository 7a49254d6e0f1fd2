/*
 * Defines a conversation preview variant that carries plain text.
 */
package com.dranebex.core.models.chat

data class TextPreview(val text: String) : KusConversationPreview()
