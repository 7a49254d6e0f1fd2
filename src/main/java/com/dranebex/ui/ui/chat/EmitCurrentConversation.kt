/*
 * Forwards every update of the repository's current-conversation LiveData into the calling
 * liveData builder.
 */
package com.dranebex.ui.ui.chat

import androidx.lifecycle.LiveDataScope
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation

internal suspend fun KusChatViewModel.emitCurrentConversation(liveData: LiveDataScope<KusResult<KusConversation>>) {
    liveData.emitSource(chatMessageRepository.getCurrentConversationLiveData())
}
