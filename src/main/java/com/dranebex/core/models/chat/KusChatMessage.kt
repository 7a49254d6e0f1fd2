/*
 * Holds a chat message. Only the constructor properties pass through the generated JSON adapter
 * and count in equals, hashCode, toString and copy. The properties in the body therefore keep
 * their defaults after parsing and must be assigned afterwards, and two messages differing only in
 * them compare equal.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusDate
import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.JsonClass

/**
 * A chat message as its attributes give it; the properties in the body are filled in from the
 * document envelope and by the repositories.
 */
@JsonClass(generateAdapter = true)
data class KusChatMessage(
    val body: String? = null,
    val direction: KusChatMessageDirection,
    val directionType: String? = null,
    @KusDate val createdAt: Long = 0L,
    @KusOptionalDate val importedAt: Long? = null,
    val trackingId: String? = null,
    val lang: String? = null,
) {
    var id: String = ""
    var rawJson: String? = null
    var sentById: String? = null
    var attachmentIds: List<String>? = null
    internal var template: KusMessageTemplate? = null
    var pubnubTimetoken: Long? = null
    var sentByUser: KusUser? = null
    var attachments: List<KusChatAttachment>? = null
    var conversationId: String? = null
}
