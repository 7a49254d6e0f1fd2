package com.dranebex.ui

import com.dranebex.core.DranebexCoreOptions
import com.dranebex.core.models.chat.KusActiveAssistant
import java.util.Locale

/**
 * Only options that are set are copied; a null leaves the builder's own default in place, while
 * the brands-history flag is always passed through.
 */
fun DranebexOptions.toDranebexCoreOptions(): DranebexCoreOptions {
    return DranebexCoreOptions.Builder().apply {
        logLevel?.let(::setLogLevel)
        businessScheduleId?.let(::setBusinessScheduleId)
        knowledgeBaseId?.let(::setKnowledgeBaseId)
        hostDomain?.let(::setHostDomain)

        // An explicit assistant object wins over an id; when both are null no chat assistant is
        // set.
        when {
            chatActiveAssistant != null -> setChatAssistant(chatActiveAssistant)
            chatAssistantId != null -> setChatAssistant(
                KusActiveAssistant.WithId(chatAssistantId)
            )
        }
        brandId?.let(::setBrandId)
        setShowAllBrandsConversationHistory(showAllBrandsConversationHistory)
        userLocale?.let(::setUserLocale)
    }.build()
}
