/*
 * Customer profile read from JSON. The JSON adapter handles only the constructor properties, so
 * the properties declared in the body keep their initial values after parsing.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.JsonClass

/**
 * The identified customer as the assistant rules read it; custom attributes are added from the raw
 * document.
 */
@JsonClass(generateAdapter = true)
data class KusCurrentCustomer(
    val name: String? = null,
    val emails: List<KusEmail>? = null,
    internal val phones: List<KusPhone>? = null,
    val sentiment: Any? = null,
    val company: String? = null,
    val conversationCounts: Map<String, Int>? = null,
    val satisfactionLevel: Map<String, Double>? = null,
    @KusOptionalDate val signedUpAt: Long? = null,
    @KusOptionalDate val createdAt: Long? = null,
    @KusOptionalDate val lastSeenAt: Long? = null,
    @KusOptionalDate val activityAt: Long? = null,
    @KusOptionalDate val lastMessageAt: Long? = null,
    @KusOptionalDate val lastMessageSentAt: Long? = null,
    @KusOptionalDate val lastOutboundMsgSentAt: Long? = null,
) {
    /**
     * The adapter neither reads nor writes this property, so it stays empty unless it is assigned
     * after parsing.
     */
    var id: String = ""
    var rawJson: Any? = null
    var createdBy: String? = null
    var lastMessageUnrespondedTo: String? = null
    /**
     * This list is mutable and starts empty. As a body property, it is left out of the data
     * class's equals, hashCode and toString.
     */
    val customAttributes: MutableList<KusCustomAttribute> = mutableListOf()
}
