package com.dranebex.ui.ui.kb.articles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dranebex.core.DranebexCore
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKnowledgeBaseConfig
import com.dranebex.core.providers.KusKbProvider
import com.dranebex.ui.model.KusEvent
import com.dranebex.ui.model.KusUIKbArticle
import com.dranebex.ui.model.asUIModel
import com.dranebex.ui.utils.extensions.combine
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Loads either a minimal article built from the given URLs, or fetches the article and the KB
 * settings.
 */
internal class KusArticleViewModel (
    private val kbProvider: KusKbProvider,
    private val knowledgeBaseId: String?,
    private val articleUrl: String? = null,
    private val articleEmbeddedUrl: String? = null
): ViewModel() {

    private fun constructArticleWithOnlyUrls(articleUrl: String?, articleEmbeddedUrl: String?): KusKbArticle {
        // If an article's url and embedded url are set then we construct a minimal object
        // so that they can be used directly for loading articles (instead of making REST API call)
        return KusKbArticle(
            articleId = null,
            title = "",
            htmlBody = null,
            lang = "",
            updatedAt = 0,
            version = 0,
            kbUrl = null,
            knowledgeBaseId = null,
            slug = "",
            hash = "",
            articleUrl = articleUrl,
            articleEmbeddedUrl = articleEmbeddedUrl
        )
    }

    private val _kbConfig = MutableLiveData<KusResult<KusKnowledgeBaseConfig>>()
    private val _article = MutableLiveData<KusResult<KusKbArticle>>()
    /**
     * Emits Loading until both the article and the config succeed. An error in either also shows
     * as Loading, and the error is surfaced through loadingError instead.
     */
    val article: LiveData<KusResult<KusUIKbArticle>> = _article.combine(_kbConfig) { articleResult, kbConfigResult ->
        when {
            articleResult is KusResult.Success && kbConfigResult is KusResult.Success -> {
                KusResult.Success(
                    articleResult.data.asUIModel(
                        articleResult.data.articleEmbeddedUrl?.takeUnless { it.isBlank() }
                            ?: "${
                                _kbConfig.value?.dataOrNull?.baseUrl?.let { baseUrl ->
                                    baseUrl.removeSuffix("/")
                                }
                            }/${articleResult.data.lang}/embed/articles/${articleResult.data.slug}-${articleResult.data.hash}"
                    )
                )
            }
            else -> KusResult.Loading
        }
    }

    /**
     * Only article failures count here; a config failure leaves this false.
     */
    val loadingError = _article.map { it is KusResult.Error }

    private val _openInBrowserEvent = MutableLiveData<KusEvent<String>>()
    val openInBrowserEvent: LiveData<KusEvent<String>> = _openInBrowserEvent

    private val _closeEvent = MutableLiveData<KusEvent<Boolean>>()
    val closeEvent: LiveData<KusEvent<Boolean>> = _closeEvent

    fun openArticleById(id: String) {
        val articleUrl = this.articleUrl
        val articleEmbeddedUrl = this.articleEmbeddedUrl
        // The shortcut needs both URLs to be non-blank; if either is missing, the article is
        // fetched by id.
        if (!articleUrl.isNullOrBlank() && !articleEmbeddedUrl.isNullOrBlank()) {
            // If an article's url and embedded url are set then we construct a minimal object
            // so that they can be used directly for loading articles (instead of making REST API call)
            val articleOnlyWithUrls = constructArticleWithOnlyUrls(articleUrl, articleEmbeddedUrl)
            // The article is set before the config so the combined value forms once both are
            // present.
            _article.value = KusResult.Success(articleOnlyWithUrls)

            // An empty KB config lets the combined article be emitted
            _kbConfig.value = KusResult.Success(KusKnowledgeBaseConfig(baseUrl = "", subdomain = "", domain = null))
            // Returning here skips both network calls.
            return
        }

        // Only fetch when not fetching by URLs
        viewModelScope.launch {
            kbProvider.getKnowledgeBaseSettings()?.let {
                // Get domain for building external browser link
                if (it is KusResult.Success)
                    // Non-success settings are ignored, so the article stays at Loading if the
                    // settings never succeed.
                    _kbConfig.value = it
            }
        }

        viewModelScope.launch {
            // The article is requested in the device's current default locale.
            val locale = Locale.getDefault()
            _article.value = kbProvider.getArticleById(id, locale, knowledgeBaseId.orEmpty())
        }
    }

    internal fun openInBrowser() {
        viewModelScope.launch {
            // First try to respect a possibly defined article URL
            articleUrl?.takeUnless { it.isBlank() }?.let {
                // return@launch ends the coroutine, so the guessed URL below is not also emitted.
                _openInBrowserEvent.value = KusEvent(it)
                return@launch
            } ?: run {
                // Prefer the domain from the KB settings, else build the base URL from the subdomain of the KB config
                val baseUrl = kbProvider.getKnowledgeBaseSettings()?.dataOrNull?.let { kusResult ->
                    kusResult.domain?.let { "https://${it.domainName}" }
                } ?: DranebexCore.kbBaseUrl(_kbConfig.value?.dataOrNull?.subdomain)

                // These are read from the combined article. If it is still Loading, each is null
                // and appears as "null" in the URL.
                val lang = article.value?.dataOrNull?.lang
                val slug = article.value?.dataOrNull?.slug
                val hash = article.value?.dataOrNull?.hash

                // Now we compose a URL which is our best guess
                val url = "$baseUrl/$lang/$slug-$hash"

                _openInBrowserEvent.value = KusEvent(url)
            }
        }
    }
}
