/*
 * Reads and writes KusAssistantAction as a JSON object holding one input key. The nested object is
 * passed to the KusAssistantActionInput adapter, so parsing an action walks down into its pending
 * assistant.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class KusAssistantActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusAssistantAction>() {
    private val options: JsonReader.Options = JsonReader.Options.of("input")

    private val nullableKusAssistantActionInputAdapter: JsonAdapter<KusAssistantActionInput?> =
        moshi.adapter<KusAssistantActionInput?>(KusAssistantActionInput::class.java,
            emptySet(), "input")

    override fun toString(): String {
        // 40 matches the label: 21 prefix characters, 18 for the type name and one parenthesis.
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("KusAssistantAction").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): KusAssistantAction {
        var input: KusAssistantActionInput? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped. If input appears twice the later value wins, and if it is
            // absent the field stays null.
            when (reader.selectName(options)) {
                0 -> input = nullableKusAssistantActionInputAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KusAssistantAction(
            input = input
        )
    }

    override fun toJson(writer: JsonWriter, value: KusAssistantAction?) {
        // Passing a null action throws, so callers wanting JSON null must wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("input")
        nullableKusAssistantActionInputAdapter.toJson(writer, value.input)
        writer.endObject()
    }
}
