/*
 * Lets the ViewModel provider create a KusKbRootCategoryViewModel with the three injected
 * dependencies, which default no-argument construction cannot supply.
 */
package com.dranebex.ui.ui.kb.rootcategory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.providers.KusKbProvider
import com.dranebex.ui.utils.KusNetworkMonitor

internal class KusKbViewModelFactory(
    private val kbProvider: KusKbProvider,
    private val chatProvider: KusChatProvider,
    private val networkMonitor: KusNetworkMonitor,
) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so every call returns this one ViewModel type. The cast to T is
        // unchecked, so a mismatch only fails where the caller uses the result.
        return KusKbRootCategoryViewModel(
            kbProvider = kbProvider,
            chatProvider = chatProvider,
            networkMonitor = networkMonitor,
        ) as T
    }
}
