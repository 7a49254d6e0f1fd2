/*
 * Turns a KusChatSetting into a JSON object and back, mapping each constructor parameter to a JSON
 * key and delegating each value to a per-type Moshi adapter created once from the Moshi instance.
 * fromJson collects every key into locals, rejects the six non-null parameters that have no
 * default when they are null or absent, and records in a bit mask which parameters with Kotlin
 * default values were present. If all of them were seen it calls the primary constructor;
 * otherwise it calls Kotlin's synthetic defaults constructor by reflection, caching it in
 * constructorRef across calls. toJson writes every property under its JSON key in the order of
 * options.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KusChatSettingJsonAdapter(moshi: Moshi) :
    JsonAdapter<KusChatSetting>() {
    @Volatile
    private var constructorRef: Constructor<KusChatSetting>? = null

    /**
     * A key's position here is the index selectName returns and the when branch in fromJson
     * matches. Several keys differ from the property names: activeForm fills activeFormId,
     * offhoursDisplay fills availability, offhoursImageUrl and offhoursMessage fill
     * offHoursImageUrl and offHoursMessage, and waitMessage fills defaultWaitMessage.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "widgetType",
        "teamName",
        "teamIconUrl",
        "greeting",
        "activeForm",
        "activeAssistant",
        "enabled",
        "kbId",
        "brandId",
        "showAllBrandsConversationHistory",
        "offhoursDisplay",
        "offhoursImageUrl",
        "offhoursMessage",
        "volumeControl",
        "waitMessage",
        "closableChat",
        "singleSessionChat",
        "noHistory",
        "showBrandingIdentifier",
        "showTypingIndicatorCustomerWeb",
        "showTypingIndicatorWeb",
        "sharedPubNubKeySet",
        "orgPubNubKeysets",
        "assistantRules",
        "disableAttachments",
        "outboundChatEnabled",
        "sentry",
        "rawJson"
    )
    /**
     * Shared by every nullable String property; the "id" argument only labels the adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )
    private val kusPreferredViewAdapter: JsonAdapter<KusPreferredView> = moshi.adapter(
        KusPreferredView::class.java,
        emptySet(), "widgetType"
    )
    /**
     * Primitive boolean adapter for the flags that must hold a value; fromJson still checks its
     * result for null and throws.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(), "enabled"
    )
    private val kusChatAvailabilityAdapter: JsonAdapter<KusChatAvailability> =
        moshi.adapter(KusChatAvailability::class.java,
            emptySet(), "availability"
        )
    private val nullableKusVolumeControlSettingAdapter: JsonAdapter<KusVolumeControlSetting?> =
        moshi.adapter(KusVolumeControlSetting::class.java,
            emptySet(), "volumeControl"
        )
    /**
     * Boxed Boolean adapter for the optional flags, so a JSON null stays null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "showBrandingIdentifier"
    )
    private val pubNubKeySetAdapter: JsonAdapter<KusChatSetting.PubNubKeySet> =
        moshi.adapter(KusChatSetting.PubNubKeySet::class.java,
            emptySet(), "sharedPubNubKeySet"
        )
    private val nullableListOfPubNubKeySetAdapter: JsonAdapter<List<KusChatSetting.PubNubKeySet>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java,
                KusChatSetting.PubNubKeySet::class.java),
            emptySet(), "orgPubNubKeysets"
        )
    private val nullableListOfKusAssistantRuleAdapter: JsonAdapter<List<KusAssistantRule>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, KusAssistantRule::class.java),
        emptySet(), "assistantRules"
    )
    private val nullableKusSentryConfigAdapter: JsonAdapter<KusSentryConfig?> = moshi.adapter(
        KusSentryConfig::class.java,
        emptySet(), "sentry"
    )
    /**
     * With Any as its type, rawJson comes back in Moshi's generic form: maps, lists, strings,
     * Doubles for numbers, booleans or null.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java,
        emptySet(), "rawJson"
    )

    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(")
            append("KusChatSetting")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): KusChatSetting {
        reader.beginObject()
        // Each cleared bit marks a parameter with a default value that was present in the JSON
        var mask0 = -1
        // mask0 starts at -1 with all 32 bits set, and bit n stands for constructor parameter n.
        // Every local starts as null except showAllBrandsConversationHistory, which starts as
        // false, so after the loop a null in a required local means its key never appeared.
        var id: String? = null
        var widgetType: KusPreferredView? = null
        var teamName: String? = null
        var teamIconUrl: String? = null
        var greeting: String? = null
        var activeFormId: String? = null
        var activeAssistant: String? = null
        var enabled: Boolean? = null
        var kbId: String? = null
        var brandId: String? = null
        var showAllBrandsConversationHistory: Boolean? =
            false
        var availability: KusChatAvailability? = null
        var offHoursImageUrl: String? = null
        var offHoursMessage: String? = null
        var volumeControl: KusVolumeControlSetting? = null
        var defaultWaitMessage: String? = null
        var closableChat: Boolean? = null
        var singleSessionChat: Boolean? = null
        var noHistory: Boolean? = null
        var showBrandingIdentifier: Boolean? =
            null
        var showTypingIndicatorCustomerWeb: Boolean? =
            null
        var showTypingIndicatorWeb: Boolean? =
            null
        var sharedPubNubKeySet: KusChatSetting.PubNubKeySet? =
            null
        var orgPubNubKeysets: List<KusChatSetting.PubNubKeySet>? =
            null
        var assistantRules: List<KusAssistantRule>? =
            null
        var disableAttachments: Boolean? =
            null
        var outboundChatEnabled: Boolean? =
            null
        var sentry: KusSentryConfig? = null
        var rawJson: Any? = null
        while (reader.hasNext()) {
            // Unknown keys are skipped with their whole value; a repeated key overwrites the
            // earlier value, and any bit it cleared stays cleared.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> {
                    // widgetType has no default and is non-null, so an explicit null throws here
                    // and an absent key throws after the loop.
                    widgetType = kusPreferredViewAdapter
                        .fromJson(reader)
                    if (widgetType == null) {
                        throw Util.unexpectedNull("widgetType",
                            "widgetType", reader)
                    }
                }
                2 -> {
                    teamName = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 2 (teamName is parameter 2) marks it present even when the JSON
                    // value is null, so an explicit null replaces the Kotlin default instead of
                    // falling back to it.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> teamIconUrl = nullableStringAdapter.fromJson(reader)
                4 -> greeting = nullableStringAdapter.fromJson(reader)
                5 -> activeFormId = nullableStringAdapter.fromJson(reader)
                6 -> activeAssistant = nullableStringAdapter.fromJson(reader)
                7 -> {
                    enabled = booleanAdapter.fromJson(reader)
                    if (enabled == null) {
                        throw Util.unexpectedNull("enabled",
                            "enabled", reader)
                    }
                }
                8 -> kbId = nullableStringAdapter.fromJson(reader)
                9 -> brandId = nullableStringAdapter.fromJson(reader)
                10 -> {
                    showAllBrandsConversationHistory = booleanAdapter.fromJson(reader)
                    if (showAllBrandsConversationHistory == null) {
                        throw Util.unexpectedNull("showAllBrandsConversationHistory",
                            "showAllBrandsConversationHistory", reader)
                    }
                    // Bit 10 is cleared only after the null check passes, so a present key always
                    // carries a real Boolean for the cast in the primary-constructor call.
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    // Read from the offhoursDisplay key; the error names both the property and
                    // that key.
                    availability = kusChatAvailabilityAdapter.fromJson(reader)
                    if (availability == null) {
                        throw Util.unexpectedNull(
                            "availability",
                            "offhoursDisplay",
                            reader)
                    }
                    // Bit 11 is cleared only after a non-null value is read, which lets the
                    // primary-constructor call cast availability without a null case.
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> offHoursImageUrl = nullableStringAdapter.fromJson(reader)
                13 -> offHoursMessage = nullableStringAdapter.fromJson(reader)
                14 -> volumeControl = nullableKusVolumeControlSettingAdapter.fromJson(reader)
                15 -> defaultWaitMessage = nullableStringAdapter.fromJson(reader)
                16 -> {
                    closableChat = booleanAdapter.fromJson(reader)
                    if (closableChat == null) {
                        throw Util.unexpectedNull("closableChat",
                            "closableChat", reader)
                    }
                }
                17 -> {
                    singleSessionChat = booleanAdapter.fromJson(reader)
                    if (singleSessionChat == null) {
                        throw Util.unexpectedNull("singleSessionChat",
                            "singleSessionChat", reader)
                    }
                }
                18 -> {
                    noHistory = booleanAdapter.fromJson(reader)
                    if (noHistory == null) {
                        throw Util.unexpectedNull("noHistory",
                            "noHistory", reader)
                    }
                }
                19 -> {
                    showBrandingIdentifier = nullableBooleanAdapter.fromJson(reader)
                    // Bits 19, 20 and 21 track the three nullable flags; a JSON null still counts
                    // as present and overrides the default.
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    showTypingIndicatorCustomerWeb = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    showTypingIndicatorWeb = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    sharedPubNubKeySet = pubNubKeySetAdapter.fromJson(reader)
                    if (sharedPubNubKeySet == null) {
                        throw Util.unexpectedNull("sharedPubNubKeySet",
                            "sharedPubNubKeySet", reader)
                    }
                }
                23 -> orgPubNubKeysets = nullableListOfPubNubKeySetAdapter.fromJson(reader)
                24 -> assistantRules = nullableListOfKusAssistantRuleAdapter.fromJson(reader)
                25 -> {
                    disableAttachments = nullableBooleanAdapter.fromJson(reader)
                    // Bits 25 and 26 track disableAttachments and outboundChatEnabled in the same
                    // way.
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    outboundChatEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    sentry = nullableKusSentryConfigAdapter.fromJson(reader)
                    // Bit 27 tracks sentry; rawJson, read next, has no bit, so whatever was read,
                    // or null, is passed through unchanged.
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> rawJson = nullableAnyAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // These six checks cover the parameters with neither a default nor a nullable type; each
        // absent one throws a missingProperty error naming it, in this order.
        if (widgetType == null) {
            throw Util.missingProperty("widgetType",
                "widgetType", reader)
        }
        if (enabled == null) {
            throw Util.missingProperty("enabled",
                "enabled", reader)
        }
        if (closableChat == null) {
            throw Util.missingProperty("closableChat",
                "closableChat", reader)
        }
        if (singleSessionChat == null) {
            throw Util.missingProperty("singleSessionChat",
                "singleSessionChat", reader)
        }
        if (noHistory == null) {
            throw Util.missingProperty("noHistory",
                "noHistory", reader)
        }
        if (sharedPubNubKeySet == null) {
            throw Util.missingProperty("sharedPubNubKeySet",
                "sharedPubNubKeySet", reader)
        }
        // All parameters with default values were present, so the primary constructor can be used
        if (mask0 == 0xf1c7f3fb.toInt()) {
            // 0xf1c7f3fb is -1 with bits 2, 10, 11, 19, 20, 21, 25, 26 and 27 cleared, exactly the
            // nine tracked parameters. If only teamName were absent, bit 2 would stay set, mask0
            // would be 0xf1c7f3ff, and the defaults-constructor path below would run.
            return KusChatSetting(
                id,
                widgetType,
                teamName,
                teamIconUrl,
                greeting,
                activeFormId,
                activeAssistant,
                enabled,
                kbId,
                brandId,
                showAllBrandsConversationHistory as Boolean,
                availability as KusChatAvailability,
                offHoursImageUrl,
                offHoursMessage,
                volumeControl,
                defaultWaitMessage,
                closableChat,
                singleSessionChat,
                noHistory,
                showBrandingIdentifier,
                showTypingIndicatorCustomerWeb,
                showTypingIndicatorWeb,
                sharedPubNubKeySet,
                orgPubNubKeysets,
                assistantRules,
                disableAttachments,
                outboundChatEnabled,
                sentry,
                rawJson)
        }
        // Otherwise the synthetic defaults constructor fills in the missing values
        val localConstructor: Constructor<KusChatSetting> = this.constructorRef
            ?: KusChatSetting::class.java.getDeclaredConstructor(
                String::class.java,
                KusPreferredView::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                KusChatAvailability::class.java,
                String::class.java,
                String::class.java,
                KusVolumeControlSetting::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                KusChatSetting.PubNubKeySet::class.java,
                List::class.java,
                List::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                KusSentryConfig::class.java,
                Any::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Kotlin's defaults constructor takes the mask after the regular parameters and uses the
        // default for every parameter whose bit is still set, ignoring the value passed there; the
        // trailing null fills the DefaultConstructorMarker slot. The parameter types in the lookup
        // must match the class's constructor exactly, so a changed constructor needs this list,
        // the options, the bit constants and the target mask updated together. An exception thrown
        // inside the constructor reaches the caller wrapped by reflection.
        return localConstructor.newInstance(
            id,
            widgetType,
            teamName,
            teamIconUrl,
            greeting,
            activeFormId,
            activeAssistant,
            enabled,
            kbId,
            brandId,
            showAllBrandsConversationHistory,
            availability,
            offHoursImageUrl,
            offHoursMessage,
            volumeControl,
            defaultWaitMessage,
            closableChat,
            singleSessionChat,
            noHistory,
            showBrandingIdentifier,
            showTypingIndicatorCustomerWeb,
            showTypingIndicatorWeb,
            sharedPubNubKeySet,
            orgPubNubKeysets,
            assistantRules,
            disableAttachments,
            outboundChatEnabled,
            sentry,
            rawJson,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter,
                        value_: KusChatSetting?) {
        // Null rules are left to a nullSafe() wrapper, so a bare null is rejected instead of being
        // written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Properties are written under the same JSON keys fromJson reads, so the output reads back
        // into an equal setting; whether null-valued keys appear depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("widgetType")
        kusPreferredViewAdapter.toJson(writer, value_.widgetType)
        writer.name("teamName")
        nullableStringAdapter.toJson(writer, value_.teamName)
        writer.name("teamIconUrl")
        nullableStringAdapter.toJson(writer, value_.teamIconUrl)
        writer.name("greeting")
        nullableStringAdapter.toJson(writer, value_.greeting)
        writer.name("activeForm")
        nullableStringAdapter.toJson(writer, value_.activeFormId)
        writer.name("activeAssistant")
        nullableStringAdapter.toJson(writer, value_.activeAssistant)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("kbId")
        nullableStringAdapter.toJson(writer, value_.kbId)
        writer.name("brandId")
        nullableStringAdapter.toJson(writer, value_.brandId)
        writer.name("showAllBrandsConversationHistory")
        booleanAdapter.toJson(writer, value_.showAllBrandsConversationHistory)
        // availability is written under offhoursDisplay, the key at index 11 in options.
        writer.name("offhoursDisplay")
        kusChatAvailabilityAdapter.toJson(writer, value_.availability)
        writer.name("offhoursImageUrl")
        nullableStringAdapter.toJson(writer, value_.offHoursImageUrl)
        writer.name("offhoursMessage")
        nullableStringAdapter.toJson(writer, value_.offHoursMessage)
        writer.name("volumeControl")
        nullableKusVolumeControlSettingAdapter.toJson(writer, value_.volumeControl)
        writer.name("waitMessage")
        nullableStringAdapter.toJson(writer, value_.defaultWaitMessage)
        writer.name("closableChat")
        booleanAdapter.toJson(writer, value_.closableChat)
        writer.name("singleSessionChat")
        booleanAdapter.toJson(writer, value_.singleSessionChat)
        writer.name("noHistory")
        booleanAdapter.toJson(writer, value_.noHistory)
        writer.name("showBrandingIdentifier")
        nullableBooleanAdapter.toJson(writer, value_.showBrandingIdentifier)
        writer.name("showTypingIndicatorCustomerWeb")
        nullableBooleanAdapter.toJson(writer, value_.showTypingIndicatorCustomerWeb)
        writer.name("showTypingIndicatorWeb")
        nullableBooleanAdapter.toJson(writer, value_.showTypingIndicatorWeb)
        writer.name("sharedPubNubKeySet")
        pubNubKeySetAdapter.toJson(writer, value_.sharedPubNubKeySet)
        writer.name("orgPubNubKeysets")
        nullableListOfPubNubKeySetAdapter.toJson(writer, value_.orgPubNubKeysets)
        writer.name("assistantRules")
        nullableListOfKusAssistantRuleAdapter.toJson(writer, value_.assistantRules)
        writer.name("disableAttachments")
        nullableBooleanAdapter.toJson(writer, value_.disableAttachments)
        writer.name("outboundChatEnabled")
        nullableBooleanAdapter.toJson(writer, value_.outboundChatEnabled)
        writer.name("sentry")
        nullableKusSentryConfigAdapter.toJson(writer, value_.sentry)
        writer.name("rawJson")
        nullableAnyAdapter.toJson(writer, value_.rawJson)
        writer.endObject()
    }
}
