/*
 * Converts KusVolumeControlSetting to and from a JSON object whose only recognized key is
 * customWaitMessage. Reading keeps that key's value, lets a later duplicate replace an earlier one
 * and skips every other key. The message stays null when the key is missing or is JSON null.
 * Writing always emits the key and throws NullPointerException for a null model; wrapping the
 * adapter with nullSafe() lets a null model pass as JSON null.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KusVolumeControlSettingJsonAdapter(moshi: Moshi) : JsonAdapter<KusVolumeControlSetting>() {

    private val options: JsonReader.Options = JsonReader.Options.of("customWaitMessage")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "customWaitMessage")

    override fun fromJson(reader: JsonReader): KusVolumeControlSetting {
        reader.beginObject()

        var customWaitMessage: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> customWaitMessage = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming the name, so both the name and its
                    // value have to be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return KusVolumeControlSetting(customWaitMessage)
    }

    override fun toJson(writer: JsonWriter, value_: KusVolumeControlSetting?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("customWaitMessage")
        nullableStringAdapter.toJson(writer, value_.customWaitMessage)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(capacity = 45) {
            append("GeneratedJsonAdapter(").append("KusVolumeControlSetting").append(')')
        }
}
