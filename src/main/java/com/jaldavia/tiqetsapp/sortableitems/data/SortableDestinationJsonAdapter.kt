/*
 * Converts SortableDestination to and from a JSON object with the keys type, id and name. fromJson
 * walks the object once and matches each key against a prebuilt options table. It builds the value
 * only after endObject, so a missing key or an explicit null raises a JsonDataException instead of
 * yielding a partial object. toJson writes the three keys in a fixed order through one shared
 * String adapter.
 */
package com.jaldavia.tiqetsapp.sortableitems.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SortableDestinationJsonAdapter(moshi: Moshi) :
    JsonAdapter<SortableDestination>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "id", "name")

    /**
     * One String adapter serves all three fields. The "type" argument only names the property in
     * the error Moshi reports if it cannot supply an adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "type"
        )

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SortableDestination")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SortableDestination {
        var type: String? = null
        var id: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed there. A
            // repeated key overwrites the value read earlier.
            when (reader.selectName(options)) {
                0 -> {
                    type =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "type",
                            "type",
                            reader
                        )
                }
                1 -> {
                    id =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "id",
                            "id",
                            reader
                        )
                }
                2 -> {
                    name =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "name",
                            "name",
                            reader
                        )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SortableDestination(
            type = type ?: throw missingProperty("type", "type", reader),
            id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader)
        )
    }

    /**
     * Rejects null up front, so the three writes below can read value_ without further checks.
     */
    override fun toJson(writer: JsonWriter, value_: SortableDestination?) {
        (value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        ))
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
