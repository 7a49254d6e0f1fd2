/*
 * Passes the data of a successful chat response to convertChatResponseToUIModel and ignores any
 * other result.
 */
package com.dranebex.ui.ui.chat

import com.dranebex.core.models.KusResult

internal suspend fun KusChatViewModel.handleChatResponse(liveDataChatResponse: KusResult<List<Any>>) {
    if (liveDataChatResponse is KusResult.Success) {
        val chatMessages = liveDataChatResponse.data
        convertChatResponseToUIModel(chatMessages)
    }
}
