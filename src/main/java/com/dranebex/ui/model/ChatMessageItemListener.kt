/*
 * Callbacks for taps on message rows; the retry and attachment callbacks receive only the
 * customer's own messages.
 */
package com.dranebex.ui.model

/** What the customer can do with a message of the conversation. */
internal interface ChatMessageItemListener {
    fun onRetryClicked(message: KusUIChatMessage.SelfChatMessage)
    fun onAttachmentClicked(message: KusUIChatMessage.SelfChatMessage)
    fun onImageClicked(link: String?)
    fun onTextLongClicked(text: String)
}
