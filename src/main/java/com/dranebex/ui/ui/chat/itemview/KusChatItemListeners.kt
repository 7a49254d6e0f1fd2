/*
 * Callbacks through which chat list items report a tap on a knowledge-base article, on a
 * merged-conversation notice, or on a multi-level list choice.
 */
package com.dranebex.ui.ui.chat.itemview

import com.dranebex.core.models.chat.KusMLLChild
import com.dranebex.core.models.kb.KusKbArticle

internal interface KbArticleClickListener {
    fun kbArticleClicked(article: KusKbArticle)
}

internal interface KusOpenMergedConversationClickListener {
    fun openMergedConversation(conversationId: String)
}

internal interface MLLClickListener {
    fun mllClicked(child: KusMLLChild)
}
