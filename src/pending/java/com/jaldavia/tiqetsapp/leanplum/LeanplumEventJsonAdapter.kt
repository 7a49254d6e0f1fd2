/*
 * Converts a LeanplumEvent to and from a JSON object with two required fields: name, a string, and
 * parameters, a string-keyed map. The constructor builds the delegate Moshi adapters once. Reading
 * matches keys against a fixed options table and skips unknown keys. It rejects a field that is
 * explicitly null or absent. Writing always emits both fields, name first.
 */
package com.jaldavia.tiqetsapp.leanplum

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import sb.Util

class LeanplumEventJsonAdapter(moshi: Moshi) : JsonAdapter<LeanplumEvent>() {
    /**
     * The index order matters: selectName returns 0 for name and 1 for parameters, and the when in
     * fromJson depends on those values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "parameters")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, setOf(), "name")
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>> =
        moshi.adapter<Map<String, Any?>>(
            Types.newParameterizedType(
                Map::class.java, String::class.java, Any::class.java
            ), setOf<Annotation>(), "parameters"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(LeanplumEvent)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): LeanplumEvent {
        reader.beginObject()
        var name: String? = null
        var parameters: Map<String, Any?>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    // An explicit JSON null for name fails here at once, rather than being treated
                    // as a missing field later.
                    name ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                }
                1 -> {
                    parameters = mapOfStringAnyAdapter.fromJson(reader)
                    parameters ?: throw Util.unexpectedNull(
                        "parameters",
                        "parameters",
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
        // A key never seen leaves its local null, so missingProperty is thrown. With duplicate
        // keys, each read overwrites the last, so the final value wins.
        return LeanplumEvent(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            parameters = parameters ?: throw Util.missingProperty(
                "parameters",
                "parameters",
                reader
            )
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: LeanplumEvent?) {
        // A null event is refused outright; callers that must write nulls wrap this adapter with
        // nullSafe.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("parameters")
        mapOfStringAnyAdapter.toJson(writer, value.parameters)
        writer.endObject()
    }
}
