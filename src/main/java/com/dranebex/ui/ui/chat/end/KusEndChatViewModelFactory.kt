/*
 * Builds KusEndChatViewModel from the conversation id and chat provider held by the factory.
 * NewInstanceFactory cannot do this itself, because the view model has no no-argument constructor.
 */
package com.dranebex.ui.ui.chat.end

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.dranebex.core.providers.KusChatProvider

internal class KusEndChatViewModelFactory(
  private val conversationId: String,
  private val chatProvider: KusChatProvider
) : ViewModelProvider.NewInstanceFactory() {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return KusEndChatViewModel(
      conversationId = conversationId,
      chatProvider = chatProvider
    ) as T
  }

  override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
    return super.create(modelClass, extras)
  }
}
