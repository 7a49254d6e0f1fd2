/*
 * Declares the UI-side store of knowledge-base deflection articles, which records visits and
 * builds the last-deflection data that createConversation can take.
 */
package com.dranebex.ui.repository

import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.kb.KusKbArticle

internal interface KusUiKbRepository {

    fun kbDeflectArticleVisited(article: KusKbArticle)
    fun setLastReceivedDeflectionArticles(articles: List<KusKbArticle>)
    suspend fun getKbLastDeflectionData(): KusKbLastDeflectionData
    fun clear()
}
