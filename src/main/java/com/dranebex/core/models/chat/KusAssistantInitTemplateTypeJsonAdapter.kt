/*
 * Maps KusAssistantInitTemplateType to and from a JSON object whose four keys are all optional.
 * fromJson fills id, templateType and body through one shared nullable String adapter and fills
 * actions through an adapter for Any. Any absent key is left null, so a missing or null value
 * never throws. Unknown keys are skipped, and toJson writes all four keys in a fixed order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class KusAssistantInitTemplateTypeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KusAssistantInitTemplateType>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "templateType",
        "body", "actions")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    /**
     * actions stays untyped; with Moshi's built-in Object handling it decodes to maps, lists,
     * strings, doubles, booleans or null.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java,
        emptySet(), "actions"
    )

    public override fun toString(): String = "GeneratedJsonAdapter(KusAssistantInitTemplateType)"

    public override fun fromJson(reader: JsonReader): KusAssistantInitTemplateType {
        var id: String? = null
        var templateType: String? = null
        var body: String? = null
        var actions: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, since each branch simply reassigns.
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> templateType = nullableStringAdapter.fromJson(reader)
                2 -> body = nullableStringAdapter.fromJson(reader)
                3 -> actions = nullableAnyAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KusAssistantInitTemplateType(id, templateType, body, actions)
    }

    public override fun toJson(writer: JsonWriter, value_: KusAssistantInitTemplateType?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are passed to the nullable adapters instead of being skipped here.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("templateType")
        nullableStringAdapter.toJson(writer, value_.templateType)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("actions")
        nullableAnyAdapter.toJson(writer, value_.actions)
        writer.endObject()
    }
}
