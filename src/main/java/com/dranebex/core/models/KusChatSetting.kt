/*
 * Moshi model of the org chat settings. brandId, assistantId and showAllBrandsConversationHistory
 * merge the stored values with DranebexCore.dranebexOptions each time they are called. Their
 * results change when the options change, and they use the stored value when the options are null.
 */
package com.dranebex.core.models

import com.dranebex.core.DranebexCore
import com.dranebex.core.models.chat.KusActiveAssistant
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The org's chat settings. Where the SDK options override a setting (brand, assistant, brands
 * history), read it through the function of the same name.
 */
@JsonClass(generateAdapter = true)
data class KusChatSetting internal constructor(
    var id: String?,
    val widgetType: KusPreferredView,
    val teamName: String? = null,
    val teamIconUrl: String?,
    val greeting: String?,
    @Json(name = "activeForm") val activeFormId: String?,
    val activeAssistant: String?,
    val enabled: Boolean,
    var kbId: String?,
    var brandId: String?,
    val showAllBrandsConversationHistory: Boolean = false,
    @Json(name = "offhoursDisplay") internal val availability: KusChatAvailability = KusChatAvailability.KUS_ONLINE,
    @Json(name = "offhoursImageUrl") val offHoursImageUrl: String?,
    @Json(name = "offhoursMessage") val offHoursMessage: String?,
    val volumeControl: KusVolumeControlSetting?,
    @Json(name = "waitMessage") val defaultWaitMessage: String?,
    val closableChat: Boolean,
    val singleSessionChat: Boolean,
    val noHistory: Boolean,
    val showBrandingIdentifier: Boolean? = null,
    val showTypingIndicatorCustomerWeb: Boolean? = null,
    val showTypingIndicatorWeb: Boolean? = null,
    val sharedPubNubKeySet: PubNubKeySet,
    val orgPubNubKeysets: List<PubNubKeySet>?,
    internal val assistantRules: List<KusAssistantRule>?,
    val disableAttachments: Boolean? = null,
    val outboundChatEnabled: Boolean? = null,
    val sentry: KusSentryConfig? = null,
    var rawJson: Any?
) {
    /**
     * The brand set in the SDK options wins over the settings' brand.
     */
    fun brandId(): String? = DranebexCore.dranebexOptions?.chatActiveBrandId ?: brandId

    /**
     * An assistant chosen in the SDK options wins; None means no assistant.
     */
    fun assistantId(): String? = when (val assistant = DranebexCore.dranebexOptions?.chatActiveAssistant) {
        is KusActiveAssistant.None -> null
        is KusActiveAssistant.WithId -> assistant.id
        is KusActiveAssistant.OrgDefault -> assistant.id ?: activeAssistant
        // With no assistant option, or no options at all, the stored activeAssistant is used;
        // OrgDefault without an id gives the same result, while WithId ignores the stored value.
        null -> activeAssistant
    }

    /**
     * An options value of true or false overrides the setting; null falls back to it, and the
     * setting is false when the JSON lacks it.
     */
    fun showAllBrandsConversationHistory(): Boolean =
        DranebexCore.dranebexOptions?.showAllBrandsConversationHistory ?: showAllBrandsConversationHistory

    /**
     * brand is a var, so it can be set after parsing; both keys must be present and non-null.
     */
    @JsonClass(generateAdapter = true)
    data class PubNubKeySet(val publishKey: String, val subscribeKey: String, var brand: String?)

    companion object {
        /**
         * Property names kept as required for this model, held in the companion so they can be
         * read without an instance.
         */
        val requiredProperties: List<String> = listOf("widgetType", "enabled", "sharedPubNubKeySet")
    }
}
