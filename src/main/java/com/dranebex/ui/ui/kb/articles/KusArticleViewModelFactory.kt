/*
 * Lets KusArticleViewModel receive a provider and three optional values that the default
 * no-argument factory cannot pass. create ignores modelClass and always builds that view model,
 * cast to the requested type.
 */
package com.dranebex.ui.ui.kb.articles

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dranebex.core.providers.KusKbProvider

internal class KusArticleViewModelFactory(
    private val kbProvider: KusKbProvider,
    private val knowledgeBaseId: String?,
    private val articleUrl: String?,
    private val articleEmbeddedUrl: String?
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return KusArticleViewModel(kbProvider, knowledgeBaseId, articleUrl, articleEmbeddedUrl) as T
    }
}
