/*
 * Holds the SDK options, made through Builder, where every value starts null except the log level,
 * which starts at 2. copyWith lets the SDK replace only the chat assistant, business schedule and
 * brand, and it keeps the other options as they are.
 */
package com.dranebex.core

import com.dranebex.core.models.chat.KusActiveAssistant
import java.util.Locale

/**
 * Options given to DranebexCore.init; a null value leaves the SDK default or the chat settings
 * value in place.
 */
data class DranebexCoreOptions internal constructor(
    val hostDomain: String?,
    val logLevel: Int,
    val chatActiveAssistant: KusActiveAssistant?,
    val chatActiveBusinessSchedule: String?,
    val chatActiveBrandId: String?,
    val knowledgeBaseId: String?,
    val showAllBrandsConversationHistory: Boolean?,
    val locale: Locale?
) {
    /**
     * An argument left out keeps the current value, so copyWith(chatActiveBrandId = "b") changes
     * only the brand; passing null explicitly clears that field.
     */
    internal fun copyWith(
        chatActiveAssistant: KusActiveAssistant? = this.chatActiveAssistant,
        chatActiveBusinessSchedule: String? = this.chatActiveBusinessSchedule,
        chatActiveBrandId: String? = this.chatActiveBrandId
    ) = copy(
        chatActiveAssistant = chatActiveAssistant,
        chatActiveBusinessSchedule = chatActiveBusinessSchedule,
        chatActiveBrandId = chatActiveBrandId
    )

    /**
     * Each setter returns this same Builder through apply, so calls chain, and build reads the
     * current fields each time it is called.
     */
    class Builder(private var hostDomain: String? = null, private var logLevel: Int = 2) {
        private var chatActiveAssistant: KusActiveAssistant? = null
        // Named businessScheduleId and brandId here, but build passes them as
        // chatActiveBusinessSchedule and chatActiveBrandId.
        private var businessScheduleId: String? = null
        private var brandId: String? = null
        private var knowledgeBaseId: String? = null
        private var showAllBrandsConversationHistory: Boolean? = null
        private var userLocale: Locale? = null

        fun setHostDomain(hostDomain: String) = apply { this.hostDomain = hostDomain }
        fun setLogLevel(logLevel: Int) = apply { this.logLevel = logLevel }
        fun setChatAssistant(assistant: KusActiveAssistant) = apply { chatActiveAssistant = assistant }
        fun setBusinessScheduleId(scheduleId: String) = apply { businessScheduleId = scheduleId }
        fun setBrandId(brandId: String) = apply { this.brandId = brandId }
        fun setKnowledgeBaseId(knowledgeBaseId: String) = apply { this.knowledgeBaseId = knowledgeBaseId }
        // The only setter that accepts null, so a caller can undo an earlier call.
        fun setShowAllBrandsConversationHistory(show: Boolean?) = apply { showAllBrandsConversationHistory = show }
        fun setUserLocale(locale: Locale) = apply { userLocale = locale }

        // Arguments are positional and must follow the constructor order: businessScheduleId fills
        // chatActiveBusinessSchedule and userLocale fills locale.
        fun build() = DranebexCoreOptions(
            hostDomain, logLevel, chatActiveAssistant, businessScheduleId, brandId, knowledgeBaseId,
            showAllBrandsConversationHistory, userLocale
        )
    }
}
