/*
 * Converts KusListMessageTemplate to and from a JSON object with "body", "actions" and "meta"
 * keys. Body and actions feed the constructor and must be present and non-null. Meta is not a
 * constructor argument, so it is set on the built object afterwards, and only when its key
 * appeared. toJson writes all three keys, including meta when it is null.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class KusListMessageTemplateJsonAdapter (moshi: Moshi) : JsonAdapter<KusListMessageTemplate>() {
    private val options = JsonReader.Options.of("body", "actions", "meta")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "body")

    private val listOfKusKObjectActionAdapter =
        moshi.adapter<List<KusKObjectAction>>(Types.newParameterizedType(List::class.java,
            KusKObjectAction::class.java), emptySet(), "actions")

    private val nullableKusMessageTemplateMetaDataAdapter =
        moshi.adapter<KusMessageTemplateMetaData?>(KusMessageTemplateMetaData::class.java,
            emptySet(), "meta")

    /**
     * Capacity 44 is exactly the length of "GeneratedJsonAdapter(KusListMessageTemplate)".
     */
    override fun toString(): String {
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("KusListMessageTemplate").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): KusListMessageTemplate {
        var body: String? = null
        var actions: List<KusKObjectAction>? = null
        var meta: KusMessageTemplateMetaData? = null
        // Separates an absent "meta" key, which leaves the object's existing meta untouched, from
        // an explicit JSON null, which overwrites it with null.
        var metaSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    body = stringAdapter.fromJson(reader)
                    // An explicit null fails at once at the key's position; an absent key is
                    // caught after the loop by missingProperty instead.
                    if (body == null) {
                        throw Util.unexpectedNull("body", "body", reader)
                    }
                }
                1 -> {
                    actions = listOfKusKObjectActionAdapter.fromJson(reader)
                    if (actions == null) {
                        throw Util.unexpectedNull("actions", "actions", reader)
                    }
                }
                2 -> {
                    meta = nullableKusMessageTemplateMetaDataAdapter.fromJson(reader)
                    metaSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key, so extra keys are ignored instead of failing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (body == null) {
            throw Util.missingProperty("body", "body", reader)
        }
        if (actions == null) {
            throw Util.missingProperty("actions", "actions", reader)
        }

        // Built only after both required checks, so body and actions are smart-cast from their
        // nullable types here.
        val kusListMessageTemplate = KusListMessageTemplate(body = body, actions = actions)
        if (metaSet) {
            kusListMessageTemplate.meta = meta
        }
        return kusListMessageTemplate
    }

    override fun toJson(writer: JsonWriter, value_: KusListMessageTemplate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("actions")
        listOfKusKObjectActionAdapter.toJson(writer, value_.actions)
        writer.name("meta")
        nullableKusMessageTemplateMetaDataAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }
}
