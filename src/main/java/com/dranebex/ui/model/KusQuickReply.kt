/*
 * Models the reply options shown under an agent or assistant message. The template's type decides
 * which of the nullable lists holds the options, and lockInput tells whether free text is blocked
 * until one is chosen.
 */
package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusKObjectAction
import com.dranebex.core.models.chat.KusMLLChild
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusMessageTemplateType
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.models.kb.KusKbArticle

/** Answers offered under the last message of the agent or assistant. */
internal sealed class KusUiTemplate {
    /** Whether the text input waits for one of the answers. */
    abstract val lockInput: Boolean
}

/**
 * The answers of one template: buttons, suggested articles, a multi-level list or a list of
 * objects, as its type says.
 */
internal data class KusQuickReply(
    val type: KusMessageTemplateType,
    val actions: List<KusMessageAction>? = null,
    val articles: List<KusKbArticle>? = null,
    val followupText: String? = null,
    val sentByUser: KusUser? = null,
    val options: List<KusMLLChild>? = null,
    val listActions: List<KusKObjectAction>? = null,
    override val lockInput: Boolean,
) : KusUiTemplate()

/**
 * Reports which action the customer picked from a list of objects.
 */
internal interface QuickReplyClickListener {
    fun kObjectActionSelected(action: KusKObjectAction)
}
