/*
 * Turns PubNub payloads (live messages, signals, history results and fetched items) into chat
 * models by rendering each payload with toString and parsing the text with the shared Moshi
 * instance. Each converter catches Exception around its parse, logs it and returns null, skips the
 * entry or returns a fallback value. Chat messages and satisfaction records go through shared
 * private helpers that also stamp the PubNub timetoken onto the result. History conversion first
 * reads each entry as a KusObjectBaseModel to learn its type, then parses the same text again as
 * the matching model.
 */
package com.dranebex.core.models.pubnub

import com.dranebex.core.KusServiceLocator
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.brandId
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationMerge
import com.dranebex.core.models.chat.KusConversationMergeData
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.pubnub.api.models.consumer.history.PNFetchMessageItem
import com.pubnub.api.models.consumer.history.PNHistoryItemResult
import com.pubnub.api.models.consumer.history.PNHistoryResult
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNSignalResult

/**
 * Read when the file's top-level properties are initialised; every converter below parses through
 * this one instance.
 */
private val moshi = KusServiceLocator.moshi

/**
 * Used only by getMessageBrandId to reach data and included; a payload that fails to parse gives
 * null after an info-level log.
 */
private fun PNMessageResult.asBaseModel(): KusObjectBaseModel? {
    return try {
        moshi.adapter(KusObjectBaseModel::class.java).fromJson(message.toString())
    } catch (ex: Exception) {
        KusLog.kusLogInfo("Exception while converting to KusObjectBaseModel", ex)
        null
    }
}

/**
 * Delegates to convertToChatMessage so the live message carries its PubNub timetoken.
 */
internal fun PNMessageResult.asChatMessage(): KusChatMessage? {
    return convertToChatMessage(this.message.toString(), this.timetoken)
}

internal fun PNMessageResult.asConversation(): KusConversation? {
    return try {
        moshi.adapter(KusConversation::class.java).fromJson(message.toString())
    } catch (ex: Exception) {
        KusLog.kusLogError("Exception while converting PNMessageResult asConversation", ex)
        null
    }
}

/**
 * Parses the payload as a KusConversationMerge and keeps only its data, so a missing data field
 * also gives null.
 */
internal fun PNMessageResult.asKusConversationMergeData(): KusConversationMergeData? {
    return try {
        moshi.adapter(KusConversationMerge::class.java).fromJson(message.toString())?.data
    } catch (ex: Exception) {
        KusLog.kusLogError("Exception while converting PNMessageResult asKusModel", ex)
        null
    }
}

/**
 * The result mixes KusChatMessage and KusSatisfaction items in the order of messages. Other model
 * types are logged at debug level and dropped, and an entry that throws is logged locally and
 * remotely without stopping the loop. Example: entries of type CHAT_MESSAGE, CHAT_SESSION, then
 * SATISFACTION_RESPONSE give a two-item list.
 */
internal fun PNHistoryResult.asList(): List<Any> {
    val response = mutableListOf<Any>()
    val typeAdapter = moshi.adapter(KusObjectBaseModel::class.java)
    this.messages.forEach { historyMessage ->
        try {
            // The entry is parsed here only to read data.type, and a null data skips the entry
            // with no log. The branches below parse the same text again as the concrete model.
            typeAdapter.fromJson(historyMessage.entry.toString())?.data?.let {
                when (it.type) {
                    KusModelType.CHAT_MESSAGE -> {
                        convertToChatMessage(
                            historyMessage.entry.toString(),
                            historyMessage.timetoken
                        )?.let { chatMessage ->
                            response.add(chatMessage)
                        }
                    }
                    // A satisfaction entry is dropped by convertToSatisfaction if its timetoken is
                    // null.
                    KusModelType.SATISFACTION_RESPONSE->{
                        convertToSatisfaction(
                            historyMessage.entry.toString(),
                            historyMessage.timetoken
                        )?.let { satisfactionResponse ->
                            response.add(satisfactionResponse)
                        }
                    }
                    else -> {
                        KusLog.kusLogDebug("Chat history contains message of invalid model ${it.type}")
                    }
                }
            }
        } catch (ex: Exception) {
            KusRemoteLog.logError(
                "KusPubnubModelConverters",
                "Exception while converting pubnub chat history",
                ex
            )
            KusLog.kusLogError("Exception while converting pubnub chat history", ex)
        }
    }
    return response
}

/**
 * Parses every history entry as a KusConversation. Entries that throw become null and are filtered
 * out, so the result can be shorter than messages but keeps their order. No check on conversation
 * state is made here.
 */
internal fun PNHistoryResult.asListOfClosedConversation(): List<KusConversation> {
    val typeAdapter = moshi.adapter(KusConversation::class.java)
    return this.messages.map { historyMessage ->
        try {
            typeAdapter.fromJson(historyMessage.entry.toString())
        } catch (ex: Exception) {
            KusLog.kusLogInfo("Exception while converting PNHistoryResult asListOfClosedConversation", ex)
            null
        }
    }.filterNotNull().toList()
}

internal fun PNMessageResult.asSatisfaction(): KusSatisfaction? {
    return convertToSatisfaction(this.message.toString(), this.timetoken)
}

internal fun PNMessageResult.asSessionUpdateEvent(): KusPubnubSessionUpdateEvent? {
    return try {
        moshi.adapter(KusPubnubSessionUpdateEvent::class.java).fromJson(message.toString())
    } catch (ex: Exception) {
        KusLog.kusLogInfo("Exception while converting to KusPubnubSessionUpdateEvent", ex)
        null
    }
}

/**
 * Never returns null: both a JSON null payload and a parse exception fall back to TYPING_UNKNOWN.
 */
internal fun PNSignalResult.asTypingStatus(): KusTypingStatus {
    return try {
        moshi.adapter(KusTypingStatus::class.java).fromJson(message.toString())
            ?: KusTypingStatus.TYPING_UNKNOWN
    } catch (ex: Exception) {
        KusLog.kusLogError("Exception while converting PNSignalResult asTypingStatus", ex)
        KusTypingStatus.TYPING_UNKNOWN
    }
}

/**
 * Shared by live, history and fetched messages; the timetoken is copied onto pubnubTimetoken as
 * given, including null.
 */
private fun convertToChatMessage(
    message: String,
    timetoken: Long?
): KusChatMessage? {
    return try {
        moshi.adapter(KusChatMessage::class.java).fromJson(message)?.apply {
            pubnubTimetoken = timetoken
        }
    } catch (ex: Exception) {
        KusLog.kusLogError("Exception while converting json asChatMessage", ex)
        null
    }
}

private fun convertToSatisfaction(
    message: String,
    timetoken: Long?
): KusSatisfaction? {
    // A null timetoken returns null without parsing the message at all, unlike
    // convertToChatMessage, which accepts null.
    return if (timetoken == null) {
        KusLog.kusLogError("Exception while converting json asSatisfaction. Timetoken is null")
        null
    } else {
        try {
            moshi.adapter(KusSatisfaction::class.java).fromJson(message)?.apply {
                this.timetoken = timetoken
            }
        } catch (ex: Exception) {
            KusLog.kusLogError("Exception while converting json asSatisfaction", ex)
            null
        }
    }
}

/**
 * Takes the first non-null brand id from three places. First, for a SESSION_UPDATE event, the
 * after relationships of the session update. Next, the relationships of the base model's data.
 * Last, the relationships of the first included CHAT_SESSION item. The payload is parsed again at
 * each step, and a parse failure at any step gives null, so the search moves on to the next step.
 */
internal fun PNMessageResult.getMessageBrandId(): String? {
    return (if (this.getMessageEvent()?.name == KusPubnubMessageEventType.SESSION_UPDATE) {
        val sessionUpdateEvent = this.asSessionUpdateEvent()
        sessionUpdateEvent?.data?.after?.relationships?.brandId
    } else null) ?: this.asBaseModel()?.data?.relationships?.brandId
        ?: this.asBaseModel()?.included?.firstOrNull { it.type == KusModelType.CHAT_SESSION }
            ?.relationships?.brandId
}

/**
 * Reads the payload's event envelope; getMessageBrandId compares its name against SESSION_UPDATE.
 */
internal fun PNMessageResult.getMessageEvent(): KusPubnubMessageEvent? {
    return try {
        moshi.adapter(KusPubnubMessageEvent::class.java).fromJson(message.toString())
    } catch (ex: Exception) {
        KusLog.kusLogError("Exception while converting PNMessageResult getMessageEvent", ex)
        null
    }
}

/**
 * Same conversion as the PNMessageResult overload, for items returned by a message fetch.
 */
internal fun PNFetchMessageItem.asChatMessage(): KusChatMessage? {
    return convertToChatMessage(this.message.toString(), this.timetoken)
}
