/*
 * Loads a conversation's messages backward in pages of 100 through a step machine kept in the
 * repository's pagingStep. PUBNUB_INITIAL replaces the list with the newest page. PUBNUB prepends
 * older pages keyed by the oldest loaded time token. HISTORICAL prepends pages from before the
 * oldest createdAt. Each load picks the next step from containsFirstMessage and the raw page size.
 */
package com.dranebex.ui.repository

import com.dranebex.core.models.KusResult
import com.dranebex.core.utils.log.KusLog

internal suspend fun KusUiChatMessageRepositoryImpl.fetchChatMessagesPaged(isRefreshing: Boolean, conversationId: String) {
    if (isRefreshing) {
        // Only a refresh moves the step back; otherwise each call resumes at whatever step the
        // previous call left.
        pagingStep = KusUiChatMessageRepositoryImpl.PagingStep.PUBNUB_INITIAL
    }
    when (pagingStep) {
        KusUiChatMessageRepositoryImpl.PagingStep.PUBNUB_INITIAL -> {
            // Cleared on a fresh start; the step choice below reads it after processMessages has
            // run.
            containsFirstMessage = false

            KusLog.kusLogDebug("KusUiChatMessageRepository fetching recent messages")
            val response = chatProvider.fetchChatMessages(
                conversationId = conversationId,
                page = 1,
                pageSize = 100,
            )
            val messages = when (response) {
                is KusResult.Success -> processMessages(response)
                is KusResult.Error -> {
                    // On error the step is left unchanged, so the next call repeats this same
                    // request; any other result type returns silently.
                    _chatMessagesList.postValue(response)
                    return
                }
                else -> return
            }
            // Replaces rather than prepends, because this newest page starts the list over.
            replaceChatMessages(messages)
            KusLog.kusLogDebug("KusUiChatMessageRepository fetched " + messages.size + " messages during $pagingStep")

            // The step is chosen from the raw response size, not the processed count. Exactly 100
            // items means more may remain in this source, giving PUBNUB. A page of 40 items means
            // the source is used up, so paging falls back to HISTORICAL. A payload that is not a
            // list also gives HISTORICAL.
            pagingStep = if (containsFirstMessage) {
                KusUiChatMessageRepositoryImpl.PagingStep.DONE_FETCHING
            } else if ((response.dataOrNull as? List<*>)?.size == 100) {
                KusUiChatMessageRepositoryImpl.PagingStep.PUBNUB
            } else {
                KusUiChatMessageRepositoryImpl.PagingStep.HISTORICAL
            }
            fetchChatMessages(conversationId)
        }
        KusUiChatMessageRepositoryImpl.PagingStep.PUBNUB -> {
            val timetoken =  getFirstMsgPubnubTimeToken()
            // Without a time token on the oldest loaded message PUBNUB cannot page, so the step
            // switches to HISTORICAL at once.
            if (timetoken == null) {
                pagingStep = KusUiChatMessageRepositoryImpl.PagingStep.HISTORICAL
                fetchChatMessages(conversationId)
                return
            }

            KusLog.kusLogDebug("KusUiChatMessageRepository fetching recent messages with startTimeToken $timetoken")
            val response = chatProvider.fetchChatMessages(
                conversationId = conversationId,
                page = 1,
                pageSize = 100,
                startTimeToken = timetoken
            )
            val messages = when (response) {
                is KusResult.Success -> processMessages(response)
                is KusResult.Error -> {
                    _chatMessagesList.postValue(response)
                    return
                }
                else -> return
            }
            prependChatMessages(messages)
            KusLog.kusLogDebug("KusUiChatMessageRepository fetched " + messages.size + " messages during $pagingStep")

            pagingStep = if (containsFirstMessage) {
                KusUiChatMessageRepositoryImpl.PagingStep.DONE_FETCHING
            } else if ((response.dataOrNull as? List<*>)?.size == 100) {
                KusUiChatMessageRepositoryImpl.PagingStep.PUBNUB
            } else {
                KusUiChatMessageRepositoryImpl.PagingStep.HISTORICAL
            }
            fetchChatMessages(conversationId)
        }
        KusUiChatMessageRepositoryImpl.PagingStep.HISTORICAL -> {
            KusLog.kusLogDebug("KusUiChatMessageRepository fetching historical messages")
            val createdAt = getFirstMsgCreatedAt()
            val response = chatProvider.getChatMessagesBeforeTimestamp(
                conversationId = conversationId,
                timeStamp = createdAt,
                pageSize = 100
            )
            val messages = when (response) {
                is KusResult.Success -> processMessages(response)
                is KusResult.Error -> {
                    _chatMessagesList.postValue(response)
                    return
                }
                else -> return
            }
            prependChatMessages(messages)
            KusLog.kusLogDebug("KusUiChatMessageRepository fetched " + messages.size + " messages during $pagingStep")

            // Stays HISTORICAL only for a page of at least 100 without the first message; for
            // example, 100 keeps paging and 99 ends it. Unlike the other steps, no follow-up fetch
            // is made here.
            pagingStep = if (!containsFirstMessage && response.data.size >= 100) {
                KusUiChatMessageRepositoryImpl.PagingStep.HISTORICAL
            } else {
                KusUiChatMessageRepositoryImpl.PagingStep.DONE_FETCHING
            }
        }
        KusUiChatMessageRepositoryImpl.PagingStep.DONE_FETCHING -> {
            KusLog.kusLogDebug("Done fetching messages for conversation")
        }
        else -> {
        }
    }
}
