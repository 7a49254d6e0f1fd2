/*
 * Maps KusPendingAssistant to and from a JSON object keyed assistant, startDialog and isProactive.
 * Every field is nullable and has no default. fromJson therefore raises no missing-property or
 * null errors and builds the model with the plain constructor.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class KusPendingAssistantJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusPendingAssistant>() {
    /**
     * Matching is exact, so keys must be camelCase as listed, and start_dialog would be skipped as
     * unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "assistant",
        "startDialog", "isProactive"
    )

    /**
     * Shared by assistant and startDialog, even though it is requested under the name assistant.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "assistant")

    /**
     * javaObjectType asks for the boxed Boolean adapter, which is what lets null through here.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isProactive")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("KusPendingAssistant").append(')')
    }

    override fun fromJson(reader: JsonReader): KusPendingAssistant {
        var assistant: String? = null
        var startDialog: String? = null
        var isProactive: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> assistant = nullableStringAdapter.fromJson(reader)
                1 -> startDialog = nullableStringAdapter.fromJson(reader)
                2 -> isProactive = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // {"isProactive":true} gives KusPendingAssistant(null, null, true).
        return KusPendingAssistant(
            assistant,
            startDialog,
            isProactive
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusPendingAssistant?) {
        // Only the whole value must be non-null, and each field may still be null when written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("assistant")
        nullableStringAdapter.toJson(writer, value_.assistant)
        writer.name("startDialog")
        nullableStringAdapter.toJson(writer, value_.startDialog)
        writer.name("isProactive")
        nullableBooleanAdapter.toJson(writer, value_.isProactive)
        writer.endObject()
    }
}
