/*
 * Converts AnalyticsValue to and from JSON, and only works with JSON encoders and decoders.
 * Serializing writes each primitive as its native JSON type and each collection as a JSON array,
 * reusing this serializer for the elements. Deserializing reads the whole JSON element and walks
 * it recursively: arrays become collections, primitives become typed values, and objects are
 * rejected with an error.
 */
package com.jaldavia.tiqetsapp.common.serialization

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsValue
import com.jaldavia.tiqetsapp.common.analytics.PrimitiveValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.double
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.long
import kotlinx.serialization.json.longOrNull

/**
Serializes an analytics value to the underlying json value preserving
value type. Maps a json primitive to an analytics value based on its
content.
 **/
class AnalyticsValueSerializer : KSerializer<AnalyticsValue> {
    /**
     * The descriptor claims a string kind, but the shape that is actually written or read depends
     * on the value itself.
     */
    override val descriptor = PrimitiveSerialDescriptor("AnalyticsValue", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): AnalyticsValue {
        // decodeJsonElement exists only on JsonDecoder, so any other format fails here with
        // IllegalArgumentException.
        require(decoder is JsonDecoder)
        return deserialize(decoder.decodeJsonElement(), decoder)
    }

    override fun serialize(encoder: Encoder, value: AnalyticsValue) {
        require(encoder is JsonEncoder)
        // Collections go through ListSerializer(this), so nested collections recurse to any depth.
        when (value) {
            is AnalyticsValue.Primitive -> when (val primitive = value.primitive) {
                is PrimitiveValue.StringValue -> encoder.encodeString(primitive.value)
                is PrimitiveValue.LongValue -> encoder.encodeLong(primitive.value)
                is PrimitiveValue.DoubleValue -> encoder.encodeDouble(primitive.value)
                is PrimitiveValue.BooleanValue -> encoder.encodeBoolean(primitive.value)
            }
            is AnalyticsValue.Collection -> ListSerializer(this).serialize(encoder, value.values)
        }
    }

    /** Deserializes a JSON element; JSON objects are not supported. */
    private fun deserialize(
        element: JsonElement,
        decoder: Decoder,
    ): AnalyticsValue = when (element) {
        is JsonObject -> error("JsonObject not supported")
        is JsonArray -> {
            // Each child is decoded recursively in order, so an empty array yields an empty
            // Collection.
            val list = mutableListOf<AnalyticsValue>()
            for (child in element) {
                list += deserialize(child, decoder)
            }
            AnalyticsValue.Collection(list)
        }
        is JsonPrimitive -> AnalyticsValue.Primitive(getPrimitiveValue(element))
    }

    private fun getPrimitiveValue(jsonPrimitive: JsonPrimitive): PrimitiveValue {
        // The order of the checks decides the type. A quoted "42" stays a string because isString
        // is tested first. An unquoted 42 becomes LongValue, while 4.2 fails the long check and
        // becomes DoubleValue. A JSON null matches no branch and reaches the error.
        return when {
            jsonPrimitive.isString -> PrimitiveValue.StringValue(jsonPrimitive.content)
            jsonPrimitive.longOrNull != null -> PrimitiveValue.LongValue(jsonPrimitive.long)
            jsonPrimitive.doubleOrNull != null -> PrimitiveValue.DoubleValue(jsonPrimitive.double)
            jsonPrimitive.booleanOrNull != null -> PrimitiveValue.BooleanValue(jsonPrimitive.boolean)
            else -> error("Unknown JsonPrimitive: $jsonPrimitive")
        }
    }
}
