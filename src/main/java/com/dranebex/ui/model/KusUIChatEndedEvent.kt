/*
 * Value-equal internal event whose ended flag is true unless passed false.
 */
package com.dranebex.ui.model

internal data class KusUIChatEndedEvent(
    val isChatEnded: Boolean = true
)
