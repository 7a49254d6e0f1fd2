/*
 * Holds the state for a knowledge-base root category screen. On creation it loads chat settings,
 * derives a branding flag, then requests the root category and the featured articles for the
 * default locale. The root category result feeds a LiveData of subcategories, which is paired with
 * the featured articles in pageResults. The same result also drives flows that tell an empty or
 * non-network failure apart from an UnknownHostException failure while connected. That network
 * error, combined with the monitor's reconnect decision, yields a retry event.
 */
package com.dranebex.ui.ui.kb.rootcategory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.providers.KusKbProvider
import com.dranebex.ui.model.KusEvent
import com.dranebex.ui.utils.KusNetworkMonitor
import com.dranebex.ui.utils.extensions.combine
import java.net.UnknownHostException
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

internal class KusKbRootCategoryViewModel(
    private val kbProvider: KusKbProvider,
    private val chatProvider: KusChatProvider,
    networkMonitor: KusNetworkMonitor
) : ViewModel() {

    private var _chatSettings = MutableStateFlow<KusResult<KusChatSetting>>(KusResult.Loading)
    val chatSettings: StateFlow<KusResult<KusChatSetting>> = _chatSettings

    private val _rootCategoryResult = MutableStateFlow<KusResult<KusKbCategory>>(KusResult.Loading)
    val rootCategoryResult: StateFlow<KusResult<KusKbCategory>> = _rootCategoryResult

    /**
     * Emits null while loading or on error; the 5000 ms timeout keeps upstream collection alive
     * briefly after the last observer leaves.
     */
    val categories: LiveData<List<KusKbCategory>?> = _rootCategoryResult
        .mapLatest { it.dataOrNull?.subcategories }
        .asLiveData(timeoutInMs = 5000)

    private val _featuredArticles: MutableLiveData<KusResult<List<KusKbArticle>>> =
        MutableLiveData(KusResult.Loading)
    val featuredArticles: LiveData<KusResult<List<KusKbArticle>>>
        get() = _featuredArticles

    val pageResults = categories.combine(_featuredArticles) { categories, featuredArticles ->
        categories to featuredArticles.dataOrNull
    }

    val networkConnected: Flow<Boolean> = networkMonitor.observeNetworkState().map { it }.asFlow()

    /**
     * Success with empty or null subcategories gives true; an UnknownHostException error gives
     * false, leaving that case to networkError.
     */
    val noResult: Flow<Boolean> = _rootCategoryResult.map {
        it is KusResult.Success && it.data.subcategories.isNullOrEmpty() ||
                it is KusResult.Error && it.exception !is UnknownHostException
    }

    /**
     * categories.value is read when either input emits, not observed, so it reflects whatever the
     * LiveData last held.
     */
    val networkError: Flow<Boolean> = _rootCategoryResult.combine(networkConnected) { result, connected ->
        connected && result is KusResult.Error
                && result.exception is UnknownHostException
                && categories.value.isNullOrEmpty()
    }

    val shouldReconnect: Flow<Boolean> = networkConnected
        .map { connected -> networkMonitor.shouldReconnect(connected) }

    val tryReconnect: Flow<KusEvent<Boolean>> = shouldReconnect
        .combine(networkError) { shouldReconnect, networkError ->
            KusEvent(shouldReconnect && networkError)
        }

    private val _dranebexBranding: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val dranebexBranding: StateFlow<Boolean?> = _dranebexBranding

    init {
        // Settings are awaited first, so both content requests start only after getChatSettings
        // returns.
        viewModelScope.launch {
            _chatSettings.value = chatProvider.getChatSettings()
            // Branding defaults to true when settings failed or the flag is null.
            _dranebexBranding.value =
                _chatSettings.value.dataOrNull?.showBrandingIdentifier ?: true
            fetchRootCategory()
            fetchFeaturedArticles()
        }
    }

    /**
     * Loading is set synchronously so observers see it before the launched request replaces it;
     * overlapping calls each write their own result.
     */
    fun fetchFeaturedArticles() {
        _featuredArticles.value = KusResult.Loading
        viewModelScope.launch {
            _featuredArticles.value = kbProvider.fetchFeaturedArticles(Locale.getDefault())
        }
    }

    /**
     * Same reset-then-launch pattern as fetchFeaturedArticles, writing into the flow that
     * categories, noResult and networkError derive from.
     */
    fun fetchRootCategory() {
        _rootCategoryResult.value = KusResult.Loading
        viewModelScope.launch {
            _rootCategoryResult.value = kbProvider.fetchRootCategory(Locale.getDefault())
        }
    }
}
