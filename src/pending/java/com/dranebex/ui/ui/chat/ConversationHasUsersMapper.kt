/*
 * Reports whether a result holds a conversation with at least one user; a non-success result and
 * null or empty users all give false.
 */
package com.dranebex.ui.ui.chat

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation
import androidx.arch.core.util.Function

internal class ConversationHasUsersMapper : Function<Any, Any> {
    override fun apply(input: Any?): Any? {
        val conversation = if (input is KusResult.Success) {
            input.data as KusConversation
        } else {
            null
        }
        return conversation?.users?.isNullOrEmpty() == false
    }
}
