/*
 * A quick reply message template made of a body and a list of actions. Both are exposed through
 * the supertype's messageBody and messageActions, and QUICK_REPLY's string value marks the type.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusQuickReplyMessageTemplate(
    val body: String,
    val actions: List<KusMessageAction>
) : KusMessageTemplate(KusMessageTemplateType.QUICK_REPLY.value) {
    override val messageBody: String
        get() = body

    override val messageActions: Any
        get() = actions
}
