/*
 * Builds a KusCsatChatViewModel bound to one KusSatisfaction and one chat provider, which it hands
 * to the view model through its constructor.
 */
package com.dranebex.ui.ui.chat.csat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.providers.KusChatProvider

internal class KusSatisfactionChatViewModelFactory(private val csat: KusSatisfaction, private val chatProvider: KusChatProvider) :
    ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return super.create(modelClass, extras)
    }

    /**
     * Ignores modelClass and always returns a KusCsatChatViewModel, so the unchecked cast to T
     * holds only when that class is the one requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return KusCsatChatViewModel(csat, chatProvider = chatProvider) as T
    }
}
