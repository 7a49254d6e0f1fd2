/*
 * Keeps two in-memory sets of knowledge-base articles: those last offered as deflections and those
 * the user opened. Callers replace the offered set, mark visits as they happen, then request the
 * deflection data, which pairs each offered article with its visited flag; clear resets both sets.
 */
package com.dranebex.ui.repository

import com.dranebex.core.models.chat.KusKbLastDeflectionArticleVisitedData
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.kb.KusKbArticle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class KusUiKbRepositoryImpl(
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val visitedKbDeflectArticles: MutableSet<KusKbArticle> = mutableSetOf(),
    private val lastDeflectionArticles: MutableSet<KusKbArticle> = mutableSetOf()
) : KusUiKbRepository {

    /**
     * Being a set, adding an equal article again still leaves a single visited entry.
     */
    override fun kbDeflectArticleVisited(article: KusKbArticle) {
        visitedKbDeflectArticles.add(article)
    }

    override fun setLastReceivedDeflectionArticles(articles: List<KusKbArticle>) {
        // Clearing first makes each call replace, not extend, the offered articles.
        lastDeflectionArticles.clear()
        lastDeflectionArticles.addAll(articles)
    }

    /**
     * Runs on the default dispatcher; the url joins kbUrl, lang, slug and hash, so kbUrl K, lang
     * en, slug reset and hash 9 give K/en/reset-9.
     */
    override suspend fun getKbLastDeflectionData(): KusKbLastDeflectionData =
        withContext(defaultDispatcher) {
            KusKbLastDeflectionData(
                lastDeflectionArticles.map { article ->
                    article.run {
                        // visited is 1 for an opened article and 0 otherwise.
                        KusKbLastDeflectionArticleVisitedData(
                            visited = if (visitedKbDeflectArticles.contains(article)) 1 else 0,
                            id = id,
                            version = version.toString(),
                            lang = lang,
                            title = title,
                            url = "$kbUrl/$lang/$slug-$hash"
                        )
                    }
                }.toMutableList()
            )
        }

    override fun clear() {
        lastDeflectionArticles.clear()
        visitedKbDeflectArticles.clear()
    }
}
