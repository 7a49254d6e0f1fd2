/*
 * Value-equal internal event whose deleted flag is true unless passed false.
 */
package com.dranebex.ui.model

internal data class KusUIChatDeletedEvent(
    val isChatDeleted: Boolean = true
)
