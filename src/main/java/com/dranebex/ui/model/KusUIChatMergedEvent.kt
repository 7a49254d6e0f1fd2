/*
 * Value-equal internal event carrying one required, non-null merge identifier string.
 */
package com.dranebex.ui.model

internal data class KusUIChatMergedEvent(
    val conversationMergeId: String
)
