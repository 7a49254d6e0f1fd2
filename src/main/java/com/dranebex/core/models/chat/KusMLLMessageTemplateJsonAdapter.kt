/*
 * Converts KusMLLMessageTemplate to and from JSON, mirroring the list template adapter but
 * decoding "actions" as a single KusMLLTree object. The three delegate adapters are assigned in
 * the explicit constructor from the given Moshi instance. fromJson requires body and actions, and
 * applies meta after construction only if its key was present. toJson writes all three keys.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KusMLLMessageTemplateJsonAdapter : JsonAdapter<KusMLLMessageTemplate> {
    private val options = JsonReader.Options.of("body", "actions", "meta")
    private val stringAdapter: JsonAdapter<String>
    private val kusMLLTreeAdapter: JsonAdapter<KusMLLTree>
    private val nullableKusMessageTemplateMetaDataAdapter: JsonAdapter<KusMessageTemplateMetaData?>

    /**
     * All three delegates must be resolved here before any fromJson or toJson call, since the
     * properties have no initializers.
     */
    constructor(moshi: Moshi) : super() {
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "body")
        kusMLLTreeAdapter = moshi.adapter(KusMLLTree::class.java, emptySet(), "actions")
        nullableKusMessageTemplateMetaDataAdapter =
                moshi.adapter(KusMessageTemplateMetaData::class.java, emptySet(), "meta")
    }

    /**
     * Capacity 43 equals the length of the text built below.
     */
    override fun toString(): String {
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("KusMLLMessageTemplate").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): KusMLLMessageTemplate {
        var body: String? = null
        var actions: KusMLLTree? = null
        var meta: KusMessageTemplateMetaData? = null
        reader.beginObject()
        // Tracks whether "meta" appeared, so {"meta":null} clears meta on the built object while
        // an absent key leaves it as constructed.
        var metaSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    body = stringAdapter.fromJson(reader)
                    if (body == null) {
                        throw Util.unexpectedNull("body", "body", reader)
                    }
                }
                1 -> {
                    // An explicit null for the tree throws immediately; a missing key is only
                    // detected after endObject.
                    actions = kusMLLTreeAdapter.fromJson(reader)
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
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs after endObject, so a missing required key is reported only once the whole object
        // has been consumed.
        if (body == null) {
            throw Util.missingProperty("body", "body", reader)
        }
        if (actions == null) {
            throw Util.missingProperty("actions", "actions", reader)
        }

        val kusMLLMessageTemplate = KusMLLMessageTemplate(body = body, actions = actions)
        if (metaSet) {
            kusMLLMessageTemplate.meta = meta
        }
        return kusMLLMessageTemplate
    }

    override fun toJson(writer: JsonWriter, value_: KusMLLMessageTemplate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("actions")
        // Actions are written as one nested object, not an array, unlike in the list template.
        kusMLLTreeAdapter.toJson(writer, value_.actions)
        writer.name("meta")
        nullableKusMessageTemplateMetaDataAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }
}
