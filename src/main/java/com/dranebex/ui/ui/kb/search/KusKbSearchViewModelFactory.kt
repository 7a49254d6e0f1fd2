/*
 * Supplies KusKbSearchViewModel with its provider and network monitor; create ignores modelClass
 * and casts unchecked, so it suits only requests for KusKbSearchViewModel.
 */
package com.dranebex.ui.ui.kb.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dranebex.core.providers.KusKbProvider
import com.dranebex.ui.utils.KusNetworkMonitor

internal class KusKbSearchViewModelFactory(
    private val kbProvider: KusKbProvider,
    private val networkMonitor: KusNetworkMonitor
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        KusKbSearchViewModel(kbProvider, networkMonitor) as T
}
