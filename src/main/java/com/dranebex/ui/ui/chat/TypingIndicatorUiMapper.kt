/*
 * Adapts core typing indicators to their UI model as a Function usable with LiveData map, and maps
 * null input to null.
 */
package com.dranebex.ui.ui.chat

import androidx.arch.core.util.Function
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.ui.model.KusUITypingIndicator
import com.dranebex.ui.model.toUiModel

internal class TypingIndicatorUiMapper : Function<KusTypingIndicator?, KusUITypingIndicator?> {
    override fun apply(input: KusTypingIndicator?): KusUITypingIndicator? {
        return input?.toUiModel()
    }
}
