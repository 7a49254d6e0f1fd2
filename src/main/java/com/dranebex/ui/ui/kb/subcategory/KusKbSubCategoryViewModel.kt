/*
 * Loads one knowledge-base category for the given categoryId and exposes it to the sub-category
 * screen as LiveData. Each fetch moves networkResult to Loading and then to the provider's result.
 * The UI data, the empty-state flag and the error flag all come from networkResult. The error flag
 * is then combined with network state to decide when to signal a reconnect attempt. Building the
 * ViewModel starts a fetch straight away.
 */
package com.dranebex.ui.ui.kb.subcategory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.providers.KusKbProvider
import com.dranebex.ui.model.KusEvent
import com.dranebex.ui.utils.KusNetworkMonitor
import com.dranebex.ui.utils.extensions.combine
import java.util.Locale
import kotlinx.coroutines.launch

internal class KusKbSubCategoryViewModel(
  private val categoryId: String,
  private val kbProvider: KusKbProvider,
  private val chatProvider: KusChatProvider,
  networkMonitor: KusNetworkMonitor
) : ViewModel() {
  private val networkResult: MutableLiveData<KusResult<KusKbCategory>> = MutableLiveData()

  private val _subCategoriesUiData: MediatorLiveData<SubCategoryUiData> = MediatorLiveData()
  val subCategoriesUiData: LiveData<SubCategoryUiData> = _subCategoriesUiData

  val networkConnected: LiveData<Boolean> =
      networkMonitor.observeNetworkState().map { isNetworkConnected -> isNetworkConnected }
  /**
   * True only for a Success whose subcategories and articles are both null or empty, so Loading
   * and Error give false.
   */
  val noResult: LiveData<Boolean> = networkResult.map { result ->
     if (result is KusResult.Success){
         result.data.subcategories.isNullOrEmpty() && result.data.articles.isNullOrEmpty()
     } else false
  }
  /**
   * An Error while offline is not flagged here, because networkConnected already covers the
   * offline state.
   */
  val networkError: LiveData<Boolean> = networkResult.combine(networkConnected) { result, connected ->
      connected && (result is KusResult.Error)
  }
  private val shouldReconnect: LiveData<Boolean> =
      networkConnected.map(networkMonitor::shouldReconnect)


  val tryReconnect: LiveData<KusEvent<Boolean>> =
      shouldReconnect.combine(networkError) { shouldReconnect, networkError ->
        KusEvent(shouldReconnect && networkError)
      }

  /**
   * Branding is shown by default when the settings call returns no data.
   */
  val dranebexBranding: LiveData<Boolean> = liveData {
    val result = chatProvider.getChatSettings()
    val settings = result.dataOrNull
    emit(settings?.showBrandingIdentifier ?: true)
  }

  init {
    // Mapping the network result to SubCategoryUiData using mediator live data
    _subCategoriesUiData.addSource(networkResult) { result ->
      if (result is KusResult.Success) {
        _subCategoriesUiData.value = SubCategoryUiData(
          result.data.title, result.data.description,
          result.data.articles, result.data.subcategories
        )
      }
    }
    fetchCategoryById()
  }

  fun fetchCategoryById() {
    // This is set synchronously, so observers see Loading before the coroutine posts the fetched
    // result.
    networkResult.value = KusResult.Loading
    viewModelScope.launch {
      val locale = Locale.getDefault()
      val result = kbProvider.fetchCategoryById(categoryId, locale)
      networkResult.postValue(result)
    }
  }
}
