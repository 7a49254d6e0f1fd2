/*
 * Holds what the host app sets when it starts the chat SDK and turns the core's share of it into a
 * DranebexCoreOptions through that class's builder. The screen flags from showInAppNotifications
 * onward are left out of the conversion.
 */
package com.dranebex.ui

import com.dranebex.core.DranebexCoreOptions
import com.dranebex.core.models.chat.KusActiveAssistant
import java.util.Locale

/**
 * What the app sets for the chat SDK when it starts it: the core's settings, passed on with
 * [toDranebexCoreOptions], and how the chat screens behave.
 */
data class DranebexOptions(
    val logLevel: Int? = null,
    val businessScheduleId: String? = null,
    val knowledgeBaseId: String? = null,
    val hostDomain: String? = null,
    val chatActiveAssistant: KusActiveAssistant? = null,
    val chatAssistantId: String? = null,
    val brandId: String? = null,
    val showAllBrandsConversationHistory: Boolean? = null,
    val userLocale: Locale? = null,
    val showInAppNotifications: Boolean = false,
    val shouldHideHistoryNavigation: Boolean = false,
    val shouldShowBranding: Boolean = true,
    val shouldHideNewConversationButton: Boolean = false,
    val hideKbArticleShare: Boolean = false,
)

fun DranebexOptions.toDranebexCoreOptions(): DranebexCoreOptions {
    return DranebexCoreOptions.Builder().apply {
        // Each nullable setting reaches the builder only when set, so a null keeps whatever the
        // builder already holds.
        logLevel?.let(::setLogLevel)
        businessScheduleId?.let(::setBusinessScheduleId)
        knowledgeBaseId?.let(::setKnowledgeBaseId)
        hostDomain?.let(::setHostDomain)

        // A full chatActiveAssistant wins over chatAssistantId. With both null, no assistant is
        // set.
        when {
            chatActiveAssistant != null -> setChatAssistant(chatActiveAssistant)
            chatAssistantId != null -> setChatAssistant(
                KusActiveAssistant.WithId(chatAssistantId)
            )
        }
        brandId?.let(::setBrandId)
        // Unlike its neighbours, this value is passed even when it is null.
        setShowAllBrandsConversationHistory(showAllBrandsConversationHistory)
        userLocale?.let(::setUserLocale)
    }.build()
}
