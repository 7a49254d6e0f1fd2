/*
 * Converts KusTextMessageTemplate to and from a JSON object with the keys body and meta. body is a
 * required constructor argument, while meta is a property assigned after construction. So fromJson
 * builds the template first and then sets meta only if its key appeared. toJson writes both body
 * and meta.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KusTextMessageTemplateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusTextMessageTemplate>() {
    private val options: JsonReader.Options = JsonReader.Options.of("body", "meta")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "body")

    private val nullableKusMessageTemplateMetaDataAdapter: JsonAdapter<KusMessageTemplateMetaData?> =
        moshi.adapter(KusMessageTemplateMetaData::class.java, emptySet(), "meta")

    override fun toString(): String = "GeneratedJsonAdapter(KusTextMessageTemplate)"

    override fun fromJson(reader: JsonReader): KusTextMessageTemplate {
        var body: String? = null
        // metaIsSet tells an absent key from an explicit null: {"body":"x","meta":null} assigns
        // null, while {"body":"x"} leaves meta as the constructor set it.
        var metaIsSet = false
        var metaNullableValue: KusMessageTemplateMetaData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A null body throws at once, while a missing body throws only after the object
                // has been read to its end.
                0 -> body = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                1 -> {
                    metaNullableValue = this.nullableKusMessageTemplateMetaDataAdapter.fromJson(reader)
                    metaIsSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val returnValue: KusTextMessageTemplate = KusTextMessageTemplate(
            body= body ?: throw Util.missingProperty("body", "body", reader)
        )
        if (metaIsSet) {
            returnValue.meta = metaNullableValue
        }
        return returnValue
    }

    override fun toJson(writer: JsonWriter, value_: KusTextMessageTemplate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        this.stringAdapter.toJson(writer, value_.body)
        writer.name("meta")
        // meta is read from the object itself, so a value set after parsing is written back; null
        // goes out as JSON null, subject to the writer's serializeNulls setting.
        this.nullableKusMessageTemplateMetaDataAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }
}
