/*
 * Converts KusAssistantInitNetworkPostBody to and from a JSON object keyed "assistant" and
 * "dialog". fromJson reads the object once, keeps the last value seen for each key, skips unknown
 * keys and records in a bit mask whether "dialog" appeared. It then calls either the plain
 * constructor or a default-filling constructor found by reflection and cached in constructorRef.
 * toJson always writes both keys in the same order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class KusAssistantInitNetworkPostBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KusAssistantInitNetworkPostBody>() {
    /**
     * The index selectName returns follows this order: 0 means assistant, 1 means dialog, and -1
     * means any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("assistant", "dialog")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "assistant"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "dialog"
    )

    /**
     * Looked up lazily on the first decode that lacks "dialog"; volatile so other threads see the
     * cached value, and a race only repeats an equal lookup.
     */
    @Volatile
    private var constructorRef: Constructor<KusAssistantInitNetworkPostBody>? = null

    public override fun toString(): String = "GeneratedJsonAdapter(KusAssistantInitNetworkPostBody)"

    public override fun fromJson(reader: JsonReader): KusAssistantInitNetworkPostBody {
        var assistant: String? = null
        var dialog: String? = null
        // All bits set means every defaultable parameter is still missing; only bit 1, for dialog,
        // is ever cleared.
        var _mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> assistant = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("assistant", "assistant", reader)

                1 -> {
                    dialog = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit JSON null, so {"dialog": null}
                    // passes null instead of the default.
                    _mask0 = _mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when dialog was present: -1 and 0xfffffffd gives 0xfffffffd, so no reflection
        // is needed.
        if (_mask0 == 0xfffffffd.toInt()) {
            return KusAssistantInitNetworkPostBody((assistant ?: throw
            Util.missingProperty("assistant", "assistant", reader)),
                dialog,)
        }
        // Absent optional properties fall back to their defaults through the synthetic constructor
        val localConstructor: Constructor<KusAssistantInitNetworkPostBody> = this.constructorRef
            ?: KusAssistantInitNetworkPostBody::class.java.getDeclaredConstructor(
                String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask still has bit 1 set here, which tells the constructor to default dialog; the
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(
            assistant ?: throw Util.missingProperty("assistant", "assistant", reader),
            dialog,
            _mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value_: KusAssistantInitNetworkPostBody?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("assistant")
        stringAdapter.toJson(writer, value_.assistant)
        writer.name("dialog")
        nullableStringAdapter.toJson(writer, value_.dialog)
        writer.endObject()
    }
}
