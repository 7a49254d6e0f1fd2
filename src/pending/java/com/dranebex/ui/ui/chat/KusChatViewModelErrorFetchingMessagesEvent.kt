/*
 * Turns a messages result and the connectivity flag into a one-shot event that carries the error
 * to show, or null.
 */
package com.dranebex.ui.ui.chat

import com.dranebex.core.exception.KusAuthorizationException
import com.dranebex.core.models.KusResult
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.model.KusEvent
import com.dranebex.ui.model.KusUIChatMessageError

internal object KusChatViewModelErrorFetchingMessagesEvent :
    (KusResult<List<Any>>, Boolean) -> KusEvent<KusUIChatMessageError?> {
    override fun invoke(
        chatMessagesResult: KusResult<List<Any>>,
        isInternetConnected: Boolean
    ) =
        if (isInternetConnected) {
            // Only an Error result yields a value when connected; its message is logged and then
            // matched in order.
            KusEvent(
                when (chatMessagesResult) {
                    is KusResult.Error -> {
                        KusLog.kusLogDebug("chatMessageResult exception: ${chatMessagesResult.exception.message}")
                        when {
                            // This text check runs before the type check, so a message containing
                            // UnknownHostException gives null even for an authorization exception.
                            chatMessagesResult.exception.message.orEmpty()
                                .contains("UnknownHostException") -> {
                                // An unknown host is not reported to the user
                                null
                            }
                            chatMessagesResult.exception is KusAuthorizationException -> {
                                KusUIChatMessageError.AUTH_ERROR
                            }
                            else -> {
                                KusUIChatMessageError.OTHER_ERROR
                            }
                        }
                    }
                    else -> null
                }
            )
        } else {
            // Offline, no error is shown, but a new empty event is still produced.
            KusEvent(null)
        }
}
