/*
 * Holds the optional conversation list and offline-banner flag shown by the history screen.
 */
package com.dranebex.ui.ui.chathistory

import com.dranebex.ui.model.KusUIConversation

internal data class HistoryUIData(
    val conversations: List<KusUIConversation>? = null,
    val showOfflineBanner: Boolean? = null
)
