/*
 * Supplies KusMLLChatViewModel instances built from the held KusMLLChild, whatever ViewModel class
 * the provider asks for.
 */
package com.dranebex.ui.ui.chat.mll

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dranebex.core.models.chat.KusMLLChild

internal class KusMLLChatViewModelFactory(
    private val mllChild: KusMLLChild,
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        KusMLLChatViewModel(mllChild) as T
}
