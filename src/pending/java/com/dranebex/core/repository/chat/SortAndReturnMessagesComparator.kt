package com.dranebex.core.repository.chat

import com.dranebex.core.models.chat.KusChatMessage

// Orders by creation time, falling back to the import time when no positive creation time is set
private val SortAndReturnMessagesComparator =
    Comparator<KusChatMessage> { o1, o2 ->
        compareValues(
            o1.createdAt.takeIf { it > 0 } ?: o1.importedAt,
            o2.createdAt.takeIf { it > 0 } ?: o2.importedAt
        )
    }
