/*
 * Fetches knowledge-base categories, articles, featured lists, search results and settings through
 * KusPublicKbApi on the IO dispatcher, and returns each outcome as a KusResult instead of
 * throwing. Category fetches and searches fill two in-memory caches: a map of categories keyed by
 * id and a set of articles, which getArticleById checks before it calls the service.
 * fetchRootCategory first asks for the root's id and then goes through fetchCategoryById, so the
 * root and its children land in the same cache. Settings come from kbSettings when it is set;
 * otherwise they are fetched again.
 */
package com.dranebex.core.repository.kb

import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.models.kb.KusKnowledgeBaseConfig
import com.dranebex.core.network.api.KusPublicKbApi
import com.dranebex.core.utils.extensions.formattedLanguage
import com.dranebex.core.utils.log.KusLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Internal class
 * Implementation for KusKbRepository
 * Major responsibility is to fetch and cache categories and articles
 */
internal class KusKbRepositoryImpl(
    private val service: KusPublicKbApi,
    private var categoriesMap: MutableMap<String, KusKbCategory> = mutableMapOf(),
    private var articles: MutableSet<KusKbArticle> = mutableSetOf(),
    private var kbSettings: KusResult<KusKnowledgeBaseConfig>? = null,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : KusKbRepository {

    /**
     * Any exception from the settings call is logged and replaced by a KusApplicationException
     * with a not-found message, so callers never see the original exception type.
     */
    private suspend fun fetchKnowledgeBaseConfig(knowledgeBaseId: String) =
        withContext(ioDispatcher) {
            try {
                KusResult.Success(service.getKnowledgeBaseSettings(knowledgeBaseId))
            } catch (e: Exception) {
                KusLog.kusLogError(
                    "Error while getting Knowledge Base Settings for Knowledge Base with ID $knowledgeBaseId",
                    e
                )
                KusResult.Error(
                    KusApplicationException("Knowledge Base with id $knowledgeBaseId not found")
                )
            }
        }

    override suspend fun fetchCategoryById(
        categoryId: String,
        locale: Locale,
        knowledgeBaseId: String?
    ): KusResult<KusKbCategory> =
        withContext(ioDispatcher) {
            try {
                // Continue after the entries already loaded for this category
                val startInIndex = categoriesMap[categoryId]
                    ?.let { it.categoryPositions.size + it.positions.size } ?: 0
                // The count from the cached copy is sent as childrenLimit: a cached category with
                // 3 categoryPositions and 10 positions gives 13, and an id not yet cached gives 0.
                val category = service.getCategory(
                    categoryId = categoryId,
                    childrenLimit = startInIndex,
                    lang = locale.formattedLanguage(),
                    knowledgeBaseId = knowledgeBaseId
                )
                // The new category replaces any cached one under its id, and each subcategory is
                // cached under its own id, so later calls for a child id find its earlier count.
                with(category) {
                    categoriesMap[id] = this
                    subcategories?.forEach { categoriesMap[it.id] = it }
                    // The qualified receiver is needed because inside with(category) the bare name
                    // articles refers to the category's own list, not to the repository's cache;
                    // the set keeps one entry per equal article.
                    articles?.let { this@KusKbRepositoryImpl.articles.addAll(it) }
                }
                KusResult.Success(category)
            } catch (e: Exception) {
                KusLog.kusLogError("Error while fetching KB Category by Id from server", e)
                // Unlike the settings and article lookups, the original exception is passed
                // through unchanged.
                KusResult.Error(e)
            }
        }

    /**
     * Featured articles are returned as fetched and are not added to the article cache.
     */
    override suspend fun fetchFeaturedArticles(
        locale: Locale,
        knowledgeBaseId: String?
    ): KusResult<List<KusKbArticle>> =
        withContext(ioDispatcher) {
            try {
                KusResult.Success(
                    service.getFeaturedArticles(
                        lang = locale.formattedLanguage(),
                        knowledgeBaseId = knowledgeBaseId
                    )
                )
            } catch (e: Exception) {
                KusLog.kusLogError("Error while fetching featured articles from server", e)
                KusResult.Error(e)
            }
        }

    override suspend fun fetchRootCategory(
        locale: Locale,
        knowledgeBaseId: String?
    ): KusResult<KusKbCategory> =
        withContext(ioDispatcher) {
            try {
                val rootCategory =
                    service.getRootCategory(
                        lang = locale.formattedLanguage(),
                        knowledgeBaseId = knowledgeBaseId
                    )
                // The category fetch does its own caching and catches its own errors, so a failure
                // there comes back as its Error value rather than reaching this catch block.
                val result =
                    fetchCategoryById(
                        categoryId = rootCategory.id,
                        locale = locale,
                        knowledgeBaseId = knowledgeBaseId
                    )
                if (result is KusResult.Success) {
                    categoriesMap[result.data.id] = result.data
                }
                result
            } catch (e: Exception) {
                KusLog.kusLogError("Error while fetching Root KB Category from server", e)
                KusResult.Error(e)
            }
        }

    override suspend fun getArticleById(
        articleId: String,
        locale: Locale,
        knowledgeBaseId: String
    ): KusResult<KusKbArticle> =
        withContext(ioDispatcher) {
            // An empty or whitespace-only id is rejected before the cache lookup or any network
            // call.
            if (articleId.isBlank())
                return@withContext KusResult.Error(
                    KusApplicationException("Cannot fetch article with blank id")
                )
            try {
                // A linear scan of the cache by id; locale and knowledgeBaseId play no part in a
                // cache hit.
                val article = articles.find { it.id == articleId }
                if (article != null)
                    return@withContext KusResult.Success(article)
                // An article fetched here is returned directly and is not stored in the cache.
                KusResult.Success(
                    service.getArticle(
                        articleId = articleId,
                        lang = locale.formattedLanguage(),
                        knowledgeBaseId = knowledgeBaseId
                    )
                )
            } catch (e: Exception) {
                KusLog.kusLogError("Error while getting KB Article with id", e)
                // Every failure of the network call, not only a missing article, is reported as
                // not found.
                KusResult.Error(
                    KusApplicationException("Article with id $articleId not found")
                )
            }
        }

    /**
     * No dispatcher switch is needed here because fetchKnowledgeBaseConfig moves to ioDispatcher
     * itself.
     */
    override suspend fun getKnowledgeBaseConfig(knowledgeBaseId: String): KusResult<KusKnowledgeBaseConfig> =
        kbSettings ?: fetchKnowledgeBaseConfig(knowledgeBaseId)

    override suspend fun searchArticles(
        term: String,
        locale: Locale,
        knowledgeBaseId: String?,
        page: Int?,
        pageSize: Int?
    ): KusResult<List<KusKbArticle>> =
        withContext(ioDispatcher) {
            try {
                val result = service.searchArticles(
                    term = term,
                    lang = locale.formattedLanguage(),
                    knowledgeBaseId = knowledgeBaseId,
                    page = page,
                    pageSize = pageSize
                )
                // Search hits are cached so that opening one by id afterwards can be served
                // without another request.
                articles.addAll(result)
                KusResult.Success(result)
            } catch (e: Exception) {
                KusLog.kusLogError("Error while searching KB Articles from server", e)
                KusResult.Error(e)
            }
        }
}
