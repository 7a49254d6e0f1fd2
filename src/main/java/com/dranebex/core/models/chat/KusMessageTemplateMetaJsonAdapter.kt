/*
 * Reads and writes the internal KusMessageTemplateMeta wrapper as a JSON object with a single
 * required key, template. The template value is delegated to whatever adapter Moshi supplies for
 * the sealed KusMessageTemplate type. Which subclass comes back therefore depends on that adapter,
 * and unknown keys are skipped.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter for KusMessageTemplateMeta
 */
internal class KusMessageTemplateMetaJsonAdapter(moshi: Moshi) : JsonAdapter<KusMessageTemplateMeta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("template")
    /**
     * Resolved once, when this adapter is constructed, for the sealed base type.
     */
    private val kusMessageTemplateAdapter: JsonAdapter<KusMessageTemplate> =
        moshi.adapter(KusMessageTemplate::class.java, emptySet(), "template")

    override fun fromJson(reader: JsonReader): KusMessageTemplateMeta {
        var template: KusMessageTemplate? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { // template
                    // An explicit null throws immediately, while an absent key throws at
                    // construction below.
                    template = kusMessageTemplateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("template", "template", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return KusMessageTemplateMeta(
            template = template ?: throw Util.missingProperty("template", "template", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: KusMessageTemplateMeta?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("template")
        // Which fields of the template appear in the output is decided by that adapter.
        kusMessageTemplateAdapter.toJson(writer, value.template)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KusMessageTemplateMeta)"
}
