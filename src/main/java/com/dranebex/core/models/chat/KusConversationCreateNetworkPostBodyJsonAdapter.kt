/*
 * Converts KusConversationCreateNetworkPostBody to and from JSON with Moshi. fromJson reads each
 * key through the options table into a per-type child adapter and tracks in a bit mask which
 * defaulted parameters appeared. It then builds the object with the plain constructor or with a
 * cached, reflected default-argument constructor. toJson writes all four properties in a fixed
 * order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class KusConversationCreateNetworkPostBodyJsonAdapter(moshi: Moshi) : JsonAdapter<KusConversationCreateNetworkPostBody>() {
    /**
     * Each name's index is what selectName returns, so this order must match the when branches
     * below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title",
            "assistant", "brand", "custom")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "assistant")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Any::class.java), emptySet(), "custom")

    @Volatile
    private var constructorRef: Constructor<KusConversationCreateNetworkPostBody>? = null

    override fun fromJson(reader: JsonReader): KusConversationCreateNetworkPostBody {
        var title: String? = null
        var assistant: String? = null
        var brand: String? = null
        var custom: Map<String, Any>? = null

        // A cleared bit marks a defaulted parameter that was present in the JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Title has no default and so no mask bit; an explicit JSON null fails here, while
                // an absent key fails later with missingProperty.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                1 -> {
                    assistant = nullableStringAdapter.fromJson(reader)
                    // Bit value 2 belongs to the second constructor parameter, assistant; title's
                    // bit never clears.
                    mask = mask and 2.inv()
                }
                2 -> {
                    brand = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    custom = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Clearing 2, 4 and 8 from -1 gives -15, so this branch runs only when all three defaulted
        // keys appeared. Example: JSON with only title and brand leaves mask at -5, so the
        // reflected path runs and assistant and custom get their defaults.
        if (mask == -15) {
            return KusConversationCreateNetworkPostBody(
                    title = title ?: throw Util.missingProperty("title", "title", reader),
                    assistant = assistant,
                    brand = brand,
                    custom = custom
            )
        } else {
            // Parameter types match Kotlin's synthetic default-argument constructor: the four
            // properties, then the int mask, then the marker.
            val localConstructor: Constructor<KusConversationCreateNetworkPostBody> =
                this.constructorRef ?: KusConversationCreateNetworkPostBody::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, Map::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }

            // Set bits in mask select which arguments are replaced by defaults; the trailing null
            // fills the marker slot.
            return localConstructor.newInstance(
                    title ?: throw Util.missingProperty("title", "title", reader),
                    assistant,
                    brand,
                    custom,
                    mask,
                    null
            )
        }
    }

    /**
     * Null properties are still passed on; the writer's serializeNulls setting decides whether
     * they appear in the output.
     */
    override fun toJson(writer: JsonWriter, value_: KusConversationCreateNetworkPostBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("assistant")
        nullableStringAdapter.toJson(writer, value_.assistant)
        writer.name("brand")
        nullableStringAdapter.toJson(writer, value_.brand)
        writer.name("custom")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.custom)
        writer.endObject()
    }

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("KusConversationCreateNetworkPostBody").append(')')
    }
}
