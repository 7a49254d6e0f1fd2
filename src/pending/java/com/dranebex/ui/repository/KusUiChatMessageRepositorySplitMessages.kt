/*
 * Breaks one chat message into ordered display parts: a message with a template becomes a single
 * part, otherwise the trimmed body is cut into text runs and image parts wherever imageRegex
 * matches, followed by one part per attachment. A shared counter numbers the parts in order.
 */
package com.dranebex.ui.repository

import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.ui.model.KusSplitChatMessage
import com.dranebex.ui.model.asSplitMessage

// Splits the trimmed body around image matches into text and image parts,
// then appends one part per attachment.
internal suspend fun KusUiChatMessageRepositoryImpl.splitMessages(
    message: KusChatMessage
): List<KusSplitChatMessage> {
    val splitMessages = mutableListOf<KusSplitChatMessage>()
    message.template?.let { template ->
        splitMessages.add(
            message.getSplitMessage(
                template.messageBody,
                0
            )
        )
        // Returning here skips the body and the attachments entirely.
        return splitMessages
    }
    var counter = 0
    message.body
        ?.trim()
        ?.takeIf(String::isNotBlank)
        ?.let { body ->
            val matches = imageRegex.findAll(body)
            var currentIndex = 0
            for (match in matches) {
                // For body a<img>b with the match at 1..5, this gives a as part 0, the image as
                // part 1, and after the loop b as part 2.
                if (match.range.first > currentIndex) {
                    val text = body.getSubstring(currentIndex, match.range.first)
                    // counter++ sits inside the add, so a null piece consumes no number and the
                    // indices stay contiguous.
                    if (text != null) splitMessages.add(
                        message.getSplitMessage(
                            text,
                            counter++
                        )
                    )
                }
                val src = match.value.getImageSubstring()
                if (src != null) splitMessages.add(
                    message.getSplitMessage(
                        src,
                        counter++,
                        src
                    )
                )
                currentIndex = match.range.last + 1
            }
            if (currentIndex < body.length) {
                val text = body.getSubstring(currentIndex, body.length)
                if (text != null) splitMessages.add(
                    message.getSplitMessage(
                        text,
                        counter++
                    )
                )
            }
        }
    // Attachments continue the same counter, so their ids, the message id, a colon and the index,
    // follow the body parts.
    message.attachments?.forEach { attachment ->
        splitMessages.add(
            message.asSplitMessage(
                "${message.id}:${counter++}",
                null,
                attachment,
                sentByUser = message.sentByUser
            )
        )
    }
    return splitMessages
}
