/*
 * Maps KusMessagePage to a JSON object whose only recognized key is data, a list of arbitrary
 * values. Unlike the other adapters here, nothing is required. A missing data key, an explicit
 * null, or an empty object all produce a page with null data, and other keys are skipped.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JSON adapter for KusMessagePage.
 */
internal class KusMessagePageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusMessagePage>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * A List<Any> adapter obtained from Moshi; its elements come back as whatever Moshi's Object
     * adapter builds for each JSON value.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(),
            "data"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(KusMessagePage)"
    }

    override fun fromJson(reader: JsonReader): KusMessagePage {
        var data: List<Any>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableListOfAnyAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return KusMessagePage(
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value: KusMessagePage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        // The data key is written on every call, and null data is passed to the list adapter as
        // is.
        nullableListOfAnyAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
