/*
 * Reads and writes KusAssistantInitTemplate as a JSON object with one required key, "template",
 * whose value goes through the adapter Moshi supplies for KusAssistantInitTemplateType. fromJson
 * ignores any other keys, and a repeated "template" key keeps the last value. toJson throws on a
 * null value instead of writing JSON null.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class KusAssistantInitTemplateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KusAssistantInitTemplate>() {
    private val options: JsonReader.Options = JsonReader.Options.of("template")

    private val kusAssistantInitTemplateTypeAdapter: JsonAdapter<KusAssistantInitTemplateType> =
        moshi.adapter(KusAssistantInitTemplateType::class.java, emptySet(), "template")

    public override fun toString(): String = "GeneratedJsonAdapter(KusAssistantInitTemplate)"

    public override fun fromJson(reader: JsonReader): KusAssistantInitTemplate {
        var template: KusAssistantInitTemplateType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null template is rejected here with unexpectedNull rather than
                // stored.
                0 -> template = kusAssistantInitTemplateTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("template", "template", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Template can still be null here only when the key never appeared, which raises
        // missingProperty.
        return KusAssistantInitTemplate((template ?: throw
        Util.missingProperty("template", "template", reader)))
    }

    public override fun toJson(writer: JsonWriter, value_: KusAssistantInitTemplate?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("template")
        kusAssistantInitTemplateTypeAdapter.toJson(writer, value_.template)
        writer.endObject()
    }
}
