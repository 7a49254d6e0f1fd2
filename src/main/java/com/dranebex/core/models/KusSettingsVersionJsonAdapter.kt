/*
 * Converts KusSettingsVersion to and from a JSON object with the single key settingsVersion.
 * fromJson walks the object's keys, keeps the value of settingsVersion, skips every other key and
 * then builds the model, so a missing key leaves the field null. toJson always writes that one key
 * and rejects a null model instead of writing JSON null.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KusSettingsVersionJsonAdapter(moshi: Moshi) : JsonAdapter<KusSettingsVersion>() {

    private val options: JsonReader.Options = JsonReader.Options.of("settingsVersion")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "settingsVersion")

    override fun fromJson(reader: JsonReader): KusSettingsVersion {
        reader.beginObject()

        var settingsVersion: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If settingsVersion appears more than once, each value overwrites the one before,
                // so the last one wins.
                0 -> settingsVersion = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return KusSettingsVersion(settingsVersion)
    }

    override fun toJson(writer: JsonWriter, value_: KusSettingsVersion?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("settingsVersion")
        nullableStringAdapter.toJson(writer, value_.settingsVersion)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(capacity = 40) {
            append("GeneratedJsonAdapter(").append("KusSettingsVersion").append(')')
        }
}
