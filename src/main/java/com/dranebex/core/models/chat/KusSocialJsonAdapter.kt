/*
 * Converts KusSocial to and from a JSON object with the required keys username and type, reading
 * type through Moshi's adapter for KusSocialType. fromJson collects both values in any order,
 * skips unknown keys and fails when either value is null or missing. toJson writes both keys.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KusSocialJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusSocial>() {
    private val options: JsonReader.Options = JsonReader.Options.of("username", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "username")

    private val kusSocialTypeAdapter: JsonAdapter<KusSocialType> = moshi.adapter(KusSocialType::class.java,
        emptySet(), "type")

    override fun toString(): String = "GeneratedJsonAdapter(KusSocial)"

    override fun fromJson(reader: JsonReader): KusSocial {
        var username: String? = null
        var type: KusSocialType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for either key throws here through unexpectedNull, before the
            // missing-key checks run.
            when (reader.selectName(this.options)) {
                0 -> username = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("username", "username", reader)
                1 -> type = this.kusSocialTypeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so missingProperty throws a
        // JsonDataException naming it; {"username":"a"}, for example, fails on type.
        return KusSocial(
            username = username ?: throw Util.missingProperty("username", "username", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusSocial?) {
        // Null values must be handled by wrapping this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        this.stringAdapter.toJson(writer, value_.username)
        writer.name("type")
        this.kusSocialTypeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
