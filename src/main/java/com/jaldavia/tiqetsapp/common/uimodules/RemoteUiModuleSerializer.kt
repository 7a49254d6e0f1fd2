/*
 * Decodes a JSON object into the concrete RemoteUiModule named by its "type" field, and encodes a
 * module with the serializer registered for its runtime class. One registration list feeds two
 * maps that hold the same serializers: one keyed by class for encoding, one keyed by serial name
 * for decoding. Unknown types, and decoding failures that surface as IllegalArgumentException,
 * become UnimplementedUiModule instead of throwing; the failures are also logged and reported to
 * Crashlytics. Both directions require the JSON format.
 */
package com.jaldavia.tiqetsapp.common.uimodules

import com.jaldavia.tiqetsapp.common.base.CrashlyticsLogger
import com.jaldavia.tiqetsapp.common.base.logDebug
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.common.uimodules.remote.ApiHeaderSquareImage
import com.jaldavia.tiqetsapp.common.uimodules.remote.ApiRatePastOrders
import com.jaldavia.tiqetsapp.common.uimodules.remote.ApiVenueFilterableProductCards
import com.jaldavia.tiqetsapp.common.uimodules.remote.ContentGuideOffer
import com.jaldavia.tiqetsapp.common.uimodules.remote.Header
import com.jaldavia.tiqetsapp.common.uimodules.remote.LocationGroupRecommendations
import com.jaldavia.tiqetsapp.common.uimodules.remote.MoreToExploreButton
import com.jaldavia.tiqetsapp.common.uimodules.remote.Paragraph
import com.jaldavia.tiqetsapp.common.uimodules.remote.RecentSearchRecommendations
import com.jaldavia.tiqetsapp.common.uimodules.remote.Review
import com.jaldavia.tiqetsapp.common.uimodules.remote.ReviewOverview
import com.jaldavia.tiqetsapp.common.uimodules.remote.SearchNoResultsMessage
import com.jaldavia.tiqetsapp.common.uimodules.remote.SearchResultItem
import com.jaldavia.tiqetsapp.common.uimodules.remote.SearchSectionHeader
import com.jaldavia.tiqetsapp.common.uimodules.remote.UiGroup
import com.jaldavia.tiqetsapp.common.uimodules.remote.UsefulDownload
import com.jaldavia.tiqetsapp.common.uimodules.remote.VenueProductCard
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.serializer
import kotlin.reflect.KClass

/**
 * Deserializes a [RemoteUiModule] to the correct class.
 */
class RemoteUiModuleSerializer(
    private val crashlyticsLogger: CrashlyticsLogger,
) : KSerializer<RemoteUiModule> {
    /**
     * The [KSerializer] of each [RemoteUiModule] type, keyed by its KClass.
     */
    private val serializersByClass = mapOf<KClass<out RemoteUiModule>, KSerializer<RemoteUiModule>>(
        subclass(ApiHeaderSquareImage::class),
        subclass(ApiRatePastOrders::class),
        subclass(ApiVenueFilterableProductCards::class),
        subclass(ContentGuideOffer::class),
        subclass(Header::class),
        subclass(LocationGroupRecommendations::class),
        subclass(MoreToExploreButton::class),
        subclass(Paragraph::class),
        subclass(RecentSearchRecommendations::class),
        subclass(Review::class),
        subclass(ReviewOverview::class),
        subclass(SearchNoResultsMessage::class),
        subclass(SearchResultItem::class),
        subclass(SearchSectionHeader::class),
        subclass(UsefulDownload::class),
        subclass(VenueProductCard::class),
        subclass(UiGroup::class),
        subclass(UnimplementedUiModule::class),
    )

    /**
     * The same [KSerializer]s, keyed by their serial name.
     */
    private val serializersByName = serializersByClass.values.associateBy { it.descriptor.serialName }

    /**
     * This class descriptor has no elements, because the real structure comes from whichever
     * subclass serializer is chosen.
     */
    override val descriptor = buildClassSerialDescriptor("RemoteUiModuleSerializer")

    /**
     * The casts only widen the type parameters so that every entry fits one map type; the reified
     * T still selects the serializer of that exact class.
     */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T : RemoteUiModule> subclass(
        kClass: KClass<T>,
    ): Pair<KClass<RemoteUiModule>, KSerializer<RemoteUiModule>> =
        (kClass as KClass<RemoteUiModule>) to (serializer<T>() as KSerializer<RemoteUiModule>)

    override fun deserialize(decoder: Decoder): RemoteUiModule {
        // This check sits outside the try, so a non-JSON decoder throws to the caller instead of
        // falling back.
        require(decoder is JsonDecoder)
        val json = decoder.decodeJsonElement()

        return try {
            // Inside the try, a non-object element such as an array becomes UnimplementedUiModule.
            require(json is JsonObject) {
                "JSON element is not an object: $json"
            }

            // A missing "type" key throws IllegalArgumentException, which is caught below.
            val type = requireNotNull(json["type"]) {
                "No type in: $json"
            }

            // content gives the unquoted text, so {"type":"X"} yields X.
            val typeName = type.jsonPrimitive.content

            // The match against the serial name is exact and case-sensitive, so "X" does not find
            // a serializer registered as "x".
            val serializer = serializersByName[typeName]

            // Unknown module types are returned as UnimplementedUiModule.
            if (serializer == null) {
                logDebug("Unknown UI module: $typeName, returning UnimplementedUiModule")
                UnimplementedUiModule
            } else {
                // The whole object, including its "type" key, is passed to the subclass serializer
                // using the decoder's Json configuration. Its SerializationException extends
                // IllegalArgumentException, so it is caught below.
                decoder.json.decodeFromJsonElement(serializer, json)
            }
        } catch (e: IllegalArgumentException) {
            // Log the failure, report it to Crashlytics and fall back to UnimplementedUiModule.
            logError("Couldn't deserialize RemoteUiModule: $json", e)
            // Malformed input is reported even though decoding then goes on with the fallback
            // module.
            crashlyticsLogger.logException(e)
            UnimplementedUiModule
        }
    }

    override fun serialize(encoder: Encoder, value: RemoteUiModule) {
        require(encoder is JsonEncoder)
        // The lookup uses the exact runtime class, so a class that is not in the registration list
        // fails with IllegalStateException.
        val serializer = serializersByClass[value::class] ?: error("Unknown class: ${value::class}")

        // Encoding delegates fully to the subclass serializer, so this method adds no "type" field
        // of its own.
        encoder.encodeSerializableValue(serializer, value)
    }
}
