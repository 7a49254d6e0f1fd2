/*
 * Converts KusInitialMessageMeta to and from a JSON object whose only recognised key, "template",
 * holds a nested object. Reading hands that nested object to the KusInitialMessageTemplate adapter
 * obtained from Moshi, so this adapter handles only the outer braces and key matching. Writing
 * emits the same single key through that adapter.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KusInitialMessageMetaJsonAdapter(moshi: Moshi) :
    JsonAdapter<KusInitialMessageMeta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("template")

    private val kusInitialMessageTemplateAdapter: JsonAdapter<KusInitialMessageTemplate> =
        moshi.adapter(KusInitialMessageTemplate::class.java, emptySet(), "template")

    override fun fromJson(reader: JsonReader): KusInitialMessageMeta {
        var template: KusInitialMessageTemplate? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped with their values, so extra fields in the payload are
            // tolerated; a repeated "template" keeps the last value.
            when (reader.selectName(options)) {
                0 -> template = kusInitialMessageTemplateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("template", "template", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent "template" key fails here, and an explicit null has already failed in the
        // loop; both throw JsonDataException.
        return KusInitialMessageMeta(
            template = template ?: throw Util.missingProperty("template", "template", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: KusInitialMessageMeta?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("template")
        kusInitialMessageTemplateAdapter.toJson(writer, value.template)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("KusInitialMessageMeta").append(')') }
}
