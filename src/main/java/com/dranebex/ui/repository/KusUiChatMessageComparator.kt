package com.dranebex.ui.repository

import com.dranebex.ui.model.KusSplitChatMessage

/**
 * Compares two KusSplitChatMessages by created at, falling back to imported at
 * when created at is not positive
 */
internal class KusUiChatMessageComparator <T> : Comparator<KusSplitChatMessage?> {
    override fun compare(a: KusSplitChatMessage?, b: KusSplitChatMessage?): Int {
        // For a, a null on either branch yields importedAt, so this matches the simpler form used
        // for b: createdAt when positive, otherwise importedAt.
        val createdAtA = if ((a?.createdAt?.takeIf { it > 0 } ?: a?.importedAt) == null) {
            a?.importedAt
        } else {
            a?.createdAt?.takeIf { it > 0 } ?: a?.importedAt
        }
        val createdAtB = b?.createdAt?.takeIf { it > 0 } ?: b?.importedAt
        // compareValues orders a null key before any non-null key, so messages with neither
        // timestamp sort first.
        return compareValues(createdAtA, createdAtB)
    }
}
