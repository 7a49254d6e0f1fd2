/*
 * Rebuilds the chat screen state from a mixed list of repository items. Split messages become UI
 * messages, a satisfaction item becomes the satisfaction model, and a quick-reply template is
 * extracted. The function then may insert a new-messages event and publishes the result into
 * _chatUiData and _showScrollButton. lastSeenIndex lives on the view model across calls, so the
 * event keeps its position between updates.
 */
package com.dranebex.ui.ui.chat

import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.ui.model.KusQuickReply
import com.dranebex.ui.model.KusSplitChatMessage
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.model.KusUIChatSatisfaction
import com.dranebex.ui.model.KusUIEventType
import com.dranebex.ui.model.asUIModel

internal suspend fun KusChatViewModel.buildChatUiData(chatResponse: List<Any>) {
    var satisfaction: KusUIChatSatisfaction? = null

    val allResponses = mutableListOf<Any>().apply { addAll(chatResponse) }

    // Convert KusSplitChatMessage to KusUIChatMessage and pick up the satisfaction
    val uiModels = allResponses.foldIndexed(mutableListOf<KusUIChatMessage>()) { index, acc, current ->
        if (current is KusSplitChatMessage) {
            // The last item has no neighbour, so null is passed for it.
            val next = if (index + 1 < allResponses.size) allResponses[index + 1] else null
            acc.add(convertToChatMessage(index, current, next, chatResponse.size))
        }

        if (current is KusSatisfaction) {
            // If several satisfaction items appear, the last one wins.
            satisfaction = current.asUIModel(getUser(null))
        }
        acc
    }

    val template = allResponses.extractQuickReply()
    // When we detect a deflection response, its articles are stored in the kbRepository
    val kusQuickReply = template as? KusQuickReply
    kusQuickReply?.articles?.let {
        kbRepository.lastReceivedDeflectionArticles = it
    }

    // Enabling/Disabling the scroll button
    val lastCurrentMessage = _chatUiData.value?.chatMessages?.lastOrNull()
    val lastUiMessage = uiModels.lastOrNull()

    // True only when an earlier list exists and its last message differs from the new last one;
    // with no earlier data it is false.
    val userHasBeenModified = lastCurrentMessage?.let {
        lastCurrentMessage != lastUiMessage
    } ?: false

    // With 10 messages shown before, lastSeenIndex becomes 9 and the event is inserted at position
    // 9 of the new list.
    if (lastSeenIndex == null && userHasBeenModified && lastUiMessage is KusUIChatMessage.OtherChatMessage && _showScrollButton.value?.shouldShowButton == true) {
        lastSeenIndex = _chatUiData.value?.chatMessages?.run { _chatUiData.value?.chatMessages?.size?.minus(1) }
        uiModels.add(lastSeenIndex!!, KusUIChatMessage.KusChatEvent("123", KusUIEventType.NEW_MESSAGES))
    } else if (lastSeenIndex != null && lastUiMessage is KusUIChatMessage.OtherChatMessage && _showScrollButton.value?.shouldShowButton == true) {
        // Later updates reuse the stored index, so the event stays where it was first placed.
        uiModels.add(lastSeenIndex!!, KusUIChatMessage.KusChatEvent("123", KusUIEventType.NEW_MESSAGES))
    }

    _chatUiData.value = _chatUiData.value?.copy(
        template = template,
        satisfaction = satisfaction,
        chatMessages = uiModels
    ) ?: ChatUiData(chatMessages = uiModels, satisfaction = satisfaction, template = template)

    // If the button state was never set it stays null.
    _showScrollButton.value = _showScrollButton.value?.copy(shouldShowButton = userHasBeenModified)
}
