/*
 * Runs the end-conversation request and reports its progress through chatEndedEvent. The event
 * starts as Success(false) and becomes Loading while the provider call runs. It then ends as
 * Success(true) on success or Success(false) on error.
 */
package com.dranebex.ui.ui.chat.end

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dranebex.core.models.KusResult
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.utils.log.KusLog
import kotlinx.coroutines.launch

internal class KusEndChatViewModel(
  private val conversationId: String,
  private val chatProvider: KusChatProvider
) : ViewModel() {

  private val _chatEndedEvent = MutableLiveData<KusResult<Boolean>>()
  val chatEndedEvent: LiveData<KusResult<Boolean>> = _chatEndedEvent

  init {
    _chatEndedEvent.value = KusResult.Success(false)
  }

  fun endChat() {
    viewModelScope.launch {
      _chatEndedEvent.value = KusResult.Loading
      // This suspends inside viewModelScope, so clearing the view model cancels the request. Any
      // result other than Success or Error leaves the event at Loading.
      val result = chatProvider.endConversation(conversationId)
      when (result) {
        is KusResult.Success -> {
          _chatEndedEvent.value = KusResult.Success(true)
        }
        is KusResult.Error -> {
          KusLog.kusLogDebug("Error ending chat ${result.exception.localizedMessage}")
          _chatEndedEvent.value = KusResult.Success(false)
        }
        else -> Unit
      }
    }
  }
}
