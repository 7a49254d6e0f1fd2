/*
 * Holds a conversation read by a Moshi-generated adapter. The @Transient properties id,
 * unreadMessageCount, users and mergedTo are skipped by that adapter and keep their defaults until
 * set. The keys pubnub, deleted and brand map to channelInfo, isDeleted and brandId. Closed,
 * deleted and draft state are derived from lockedAt, isDeleted and lastMessageAt.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusConvoPreview
import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusConversation(
    @Transient var id: String = "",
    @KusConvoPreview var preview: KusConversationPreview? = null,
    val trackingId: String?,
    val responders: List<String>? = null,
    @KusOptionalDate var lastMessageAt: Long? = null,
    @KusOptionalDate val createdAt: Long? = null,
    @KusOptionalDate val lockedAt: Long?,
    val lockedByCustomer: Boolean? = null,
    val lockReason: String? = null,
    val satisfaction: KusConversationCsat?,
    @Transient var unreadMessageCount: Int = 0,
    @Transient var users: Set<KusUser>? = null,
    @Json(name = "pubnub") val channelInfo: KusChannelInfo,
    var rawJson: String? = null,
    val isInAssistantMode: Boolean = false,
    @Json(name = "deleted") val isDeleted: Boolean? = null,
    @Json(name = "brand") var brandId: String?,
    @Transient var mergedTo: String? = null,
) {
    /**
     * A conversation is closed once it has been locked.
     */
    fun isConversationClosed(): Boolean = lockedAt != null

    /**
     * A null isDeleted counts as not deleted; only an explicit true returns true.
     */
    fun isConversationDeleted(): Boolean = isDeleted == true

    /** Started but with no message sent in it yet. */
    val isDraftConversation: Boolean get() = lastMessageAt == null
}
