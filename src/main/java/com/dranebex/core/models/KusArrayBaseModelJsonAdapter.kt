/*
 * Converts KusArrayBaseModel to and from a JSON object with the keys data and included. Both lists
 * go through one Moshi adapter for List<KusModel>, obtained once at construction. Reading matches
 * key names against a prebuilt options table, and writing names the two keys in a fixed order.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class KusArrayBaseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusArrayBaseModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "included")

    private val nullableListOfKusModelAdapter: JsonAdapter<List<KusModel>?> =
        moshi.adapter<List<KusModel>?>(Types.newParameterizedType(List::class.java, KusModel::class.java),
                emptySet(), "data")

    override fun toString(): String {
        // The capacity of 39 is the exact label length: 21 characters of prefix, 17 for the type
        // name and one closing parenthesis.
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("KusArrayBaseModel").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): KusArrayBaseModel {
        var data: List<KusModel>? = null
        var included: List<KusModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for data, 1 for included or -1 for any other key, whose name and
            // value are both skipped. A repeated key keeps its later value, and a missing key
            // leaves its field null.
            when (reader.selectName(options)) {
                0 -> data = nullableListOfKusModelAdapter.fromJson(reader)
                1 -> included = nullableListOfKusModelAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KusArrayBaseModel(
            data = data,
            included = included
        )
    }

    override fun toJson(writer: JsonWriter, value: KusArrayBaseModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfKusModelAdapter.toJson(writer, value.data)
        writer.name("included")
        nullableListOfKusModelAdapter.toJson(writer, value.included)
        writer.endObject()
    }
}
