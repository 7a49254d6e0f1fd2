/*
 * Reads and writes KusAssistantActionInput as a JSON object with the single key pendingAssistant.
 * The nested value is delegated to the Moshi adapter for KusPendingAssistant, which is obtained
 * once at construction.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class KusAssistantActionInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusAssistantActionInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pendingAssistant")

    private val nullableKusPendingAssistantAdapter: JsonAdapter<KusPendingAssistant?> =
        moshi.adapter<KusPendingAssistant?>(KusPendingAssistant::class.java, emptySet(),
            "pendingAssistant")

    override fun toString(): String {
        // 45 is the exact label length: 21 prefix characters, 23 for the type name and the closing
        // parenthesis.
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("KusAssistantActionInput").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): KusAssistantActionInput {
        var pendingAssistant: KusPendingAssistant? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is pendingAssistant, and -1 marks an unmatched key whose name and value are
            // skipped, so extra fields do not fail parsing. A missing key leaves the field null.
            when (reader.selectName(options)) {
                0 -> pendingAssistant = nullableKusPendingAssistantAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KusAssistantActionInput(
            pendingAssistant = pendingAssistant
        )
    }

    override fun toJson(writer: JsonWriter, value: KusAssistantActionInput?) {
        // Writing a null model throws instead of emitting JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pendingAssistant")
        nullableKusPendingAssistantAdapter.toJson(writer, value.pendingAssistant)
        writer.endObject()
    }
}
