/*
 * Builds conversation-list rows from core conversations, replacing missing times with 0 and
 * turning the last-message time into a relative label such as "5 minutes ago" for display.
 */
package com.dranebex.ui.model

import android.text.format.DateUtils
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.KusUser

/** A row of the conversation list. */
internal data class KusUIConversation(
    val id: String,
    val user: KusUser?,
    val title: String?,
    val preview: KusConversationPreview?,
    val createdAt: Long,
    val updatedAt: String,
    val lastMessageAt: Long,
    val isLocked: Boolean,
    val unreadMessageCount: Int,
)

/**
 * The label is measured against the current clock, so the same timestamp reads differently later,
 * and a row must be rebuilt to refresh it.
 */
internal fun toConversationTimestamp(timestamp: Long): String =
    DateUtils.getRelativeTimeSpanString(timestamp).toString()

/**
 * Null createdAt, lastMessageAt and lockedAt become 0, and a conversation counts as locked only
 * when lockedAt is positive, so null or 0 means unlocked; the title defaults to an empty string.
 */
internal fun KusConversation.toUIConversation(
    user: KusUser?,
    title: String? = ""
): KusUIConversation {
    return KusUIConversation(
        id = id,
        user = user,
        title = title,
        preview = preview,
        createdAt = createdAt ?: 0,
        updatedAt = toConversationTimestamp(lastMessageAt ?: 0),
        lastMessageAt = lastMessageAt ?: 0,
        isLocked = (lockedAt ?: 0L) > 0L,
        unreadMessageCount = unreadMessageCount
    )
}
