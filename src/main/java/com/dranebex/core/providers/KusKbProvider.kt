/*
 * Declares knowledge-base access: settings, a single article, featured articles, paged search, and
 * the root or a chosen category. Each call suspends and returns KusResult, and every call except
 * the settings call takes a Locale.
 */
package com.dranebex.core.providers

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.models.kb.KusKnowledgeBaseConfig
import java.util.Locale

interface KusKbProvider {
    /**
     * The result itself is nullable, so callers handle null as well as success and error.
     */
    suspend fun getKnowledgeBaseSettings(): KusResult<KusKnowledgeBaseConfig>?

    suspend fun getArticleById(
        articleId: String,
        locale: Locale,
        knowledgeBaseId: String
    ): KusResult<KusKbArticle>

    /**
     * Only the locale picks the featured articles.
     */
    suspend fun fetchFeaturedArticles(
        locale: Locale
    ): KusResult<List<KusKbArticle>>

    /**
     * page and pageSize page the search results for term.
     */
    suspend fun searchArticles(
        term: String,
        page: Int,
        pageSize: Int,
        locale: Locale
    ): KusResult<List<KusKbArticle>>

    suspend fun fetchRootCategory(
        locale: Locale
    ): KusResult<KusKbCategory>

    suspend fun fetchCategoryById(
        categoryId: String,
        locale: Locale
    ): KusResult<KusKbCategory>
}
