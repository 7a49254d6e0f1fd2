/*
 * Runs knowledge base article searches and exposes their state to a screen: search sets a loading
 * result, then posts the provider's answer into one private result stream. All public LiveData
 * derive from that stream and the network state, giving articles, an empty-result flag, a
 * network-error flag and a reconnect event. A failure from UnknownHostException counts as a
 * network error, not as no result.
 */
package com.dranebex.ui.ui.kb.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.providers.KusKbProvider
import com.dranebex.ui.model.KusEvent
import com.dranebex.ui.utils.KusNetworkMonitor
import com.dranebex.ui.utils.extensions.combine
import java.net.UnknownHostException
import java.util.Locale
import kotlinx.coroutines.launch

internal class KusKbSearchViewModel(
    private val kbProvider: KusKbProvider,
    networkMonitor: KusNetworkMonitor,
) : ViewModel() {

    private val searchResult = MutableLiveData<KusResult<List<KusKbArticle>>>()

    /**
     * Null unless the latest result is a success.
     */
    val articles: LiveData<List<KusKbArticle>?> = searchResult.map { it.dataOrNull }
    val networkConnected = networkMonitor.observeNetworkState().map { it }
    /**
     * True for an empty success or any other error, so an unreachable host shows the network error
     * instead of the empty state.
     */
    val noResult: LiveData<Boolean> = searchResult.map {
        (it is KusResult.Success && it.data.isEmpty()) || (it is KusResult.Error && it.exception !is UnknownHostException)
    }
    /**
     * Reads articles.value at the moment either source changes rather than observing it.
     */
    val networkError = searchResult.combine(networkConnected) { result, networkConnected ->
        (networkConnected &&
            result is KusResult.Error &&
            result.exception is UnknownHostException &&
            articles.value.isNullOrEmpty())
    }

    private val shouldReconnect: LiveData<Boolean> = networkConnected.map { isConnected ->
        networkMonitor.shouldReconnect(isConnected)
    }

    val tryReconnect: LiveData<KusEvent<Boolean>> = shouldReconnect.combine(networkError) { shouldReconnect, isNetworkError ->
        KusEvent(shouldReconnect && isNetworkError)
    }

    /**
     * Launch the search in the view model scope and post the result.
     */
    fun search(term: String) {
        // indicate that we've started to load data
        searchResult.value = KusResult.Loading

        // run the search in a coroutine
        viewModelScope.launch {
            searchResult.postValue(
                kbProvider.searchArticles(
                    term = term,
                    page = 1,
                    pageSize = 101,
                    locale = Locale.getDefault()
                )
            )
        }
    }

}
