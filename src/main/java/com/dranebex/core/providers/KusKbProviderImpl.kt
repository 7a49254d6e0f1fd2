/*
 * Serves knowledge-base categories, articles, search results and settings by working out which
 * knowledge base to query and handing the request to the KB repository. Every call except the
 * article lookup takes the knowledgeBaseId from the core options first. When the options hold no
 * id, it falls back to the kbId in the chat settings. Nothing is cached, so the settings are read
 * again on each such call.
 */
package com.dranebex.core.providers

import com.dranebex.core.DranebexCore
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.models.kb.KusKnowledgeBaseConfig
import com.dranebex.core.repository.KusChatSettingRepository
import com.dranebex.core.repository.kb.KusKbRepository
import java.util.Locale

internal class KusKbProviderImpl(
    private val kbRepository: KusKbRepository,
    private val chatSettingRepository: KusChatSettingRepository
) : KusKbProvider {

    override suspend fun fetchCategoryById(categoryId: String, locale: Locale): KusResult<KusKbCategory> {
        // If neither source has an id, a null id is passed on to the repository as is.
        val kbId = DranebexCore.dranebexOptions?.knowledgeBaseId ?: chatSettingRepository.getChatSettings().dataOrNull?.kbId
        return kbRepository.fetchCategoryById(categoryId, locale, kbId)
    }

    override suspend fun fetchFeaturedArticles(locale: Locale): KusResult<List<KusKbArticle>> {
        val kbId = DranebexCore.dranebexOptions?.knowledgeBaseId ?: chatSettingRepository.getChatSettings().dataOrNull?.kbId
        return kbRepository.fetchFeaturedArticles(locale, kbId)
    }

    /**
     * Unlike the other calls, the knowledge base id comes from the caller and is not resolved from
     * the options or the settings.
     */
    override suspend fun getArticleById(
        articleId: String,
        locale: Locale,
        knowledgeBaseId: String
    ): KusResult<KusKbArticle> {
        return kbRepository.getArticleById(articleId, locale, knowledgeBaseId)
    }

    override suspend fun getKnowledgeBaseSettings(): KusResult<KusKnowledgeBaseConfig>? {
        val kbId = DranebexCore.dranebexOptions?.knowledgeBaseId ?: chatSettingRepository.getChatSettings().dataOrNull?.kbId
        // Unlike the fetch calls, a missing id ends here with null rather than a KusResult, so
        // callers must handle null as the case where no id is available.
        if (kbId == null) return null
        return kbRepository.getKnowledgeBaseConfig(kbId)
    }

    override suspend fun searchArticles(
        term: String,
        page: Int,
        pageSize: Int,
        locale: Locale
    ): KusResult<List<KusKbArticle>> {
        // Terms shorter than three characters yield an empty result without a request
        if (term.trim().length < 3) return KusResult.Success(emptyList())
        val kbId = DranebexCore.dranebexOptions?.knowledgeBaseId ?: chatSettingRepository.getChatSettings().dataOrNull?.kbId
        // The trimmed term is what gets sent, so " abc " searches "abc"; " ab " was already
        // stopped above because its trimmed length is 2.
        return kbRepository.searchArticles(term.trim(), locale, kbId, page, pageSize)
    }

    override suspend fun fetchRootCategory(locale: Locale): KusResult<KusKbCategory> {
        val kbId = DranebexCore.dranebexOptions?.knowledgeBaseId ?: chatSettingRepository.getChatSettings().dataOrNull?.kbId
        return kbRepository.fetchRootCategory(locale, kbId)
    }
}
