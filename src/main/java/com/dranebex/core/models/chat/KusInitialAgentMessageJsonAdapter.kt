/*
 * Converts KusInitialAgentMessage to and from JSON, handing the nested "meta" object to the
 * KusInitialMessageMeta adapter obtained from Moshi. While reading, mask0 records which defaulted
 * parameters appeared, so the Kotlin default for direction can apply when the key is absent. When
 * every defaulted key is present, the normal constructor is used; otherwise a reflectively
 * looked-up constructor is called with the mask.
 */
package com.dranebex.core.models.chat

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KusInitialAgentMessageJsonAdapter(moshi: Moshi) :
    JsonAdapter<KusInitialAgentMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("meta", "direction")

    private val kusInitialMessageMetaAdapter: JsonAdapter<KusInitialMessageMeta> =
        moshi.adapter(KusInitialMessageMeta::class.java, emptySet(), "meta")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "direction")

    @Volatile
    private var constructorRef: Constructor<KusInitialAgentMessage>? = null

    override fun fromJson(reader: JsonReader): KusInitialAgentMessage {
        var meta: KusInitialMessageMeta? = null
        var direction: String? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> meta = kusInitialMessageMetaAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("meta", "meta", reader)
                1 -> {
                    direction = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("direction", "direction", reader)
                    // Clears bit 1, the bit for direction, the second parameter; 0xfffffffd is -1
                    // with only that bit cleared.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals this value only when direction was present, so the cast below holds: the
        // bit is cleared only after direction received a non-null value.
        if (mask0 == 0xfffffffd.toInt()) {
            return KusInitialAgentMessage(
                meta = meta ?: throw Util.missingProperty("meta", "meta", reader),
                direction = direction as String
            )
        } else {
            // The looked-up constructor takes meta, direction, the mask and a marker; with bit 1
            // still set, Kotlin ignores the null direction and uses "out". For example,
            // {"meta":{...}} leaves mask0 at -1 and yields direction "out".
            val localConstructor: Constructor<KusInitialAgentMessage> = this.constructorRef ?:
                    KusInitialAgentMessage::class.java.getDeclaredConstructor(
                        KusInitialMessageMeta::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                meta ?: throw Util.missingProperty("meta", "meta", reader),
                direction,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: KusInitialAgentMessage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meta")
        kusInitialMessageMetaAdapter.toJson(writer, value.meta)
        writer.name("direction")
        stringAdapter.toJson(writer, value.direction)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("KusInitialAgentMessage").append(')') }
}
