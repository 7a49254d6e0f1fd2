/*
 * Converts a JSON object with four numeric keys to and from a MapSnapShotBounds. fromJson reads
 * the keys in any order and parks each value in a nullable local. It builds the bounds only after
 * the object is closed. toJson writes the same keys in a fixed order. Every value is required and
 * must be non-null when read.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MapSnapShotBoundsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MapSnapShotBounds>() {
    /**
     * The position of each name is the number selectName returns, so the when branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "latitude_max",
        "longitude_max",
        "latitude_min",
        "longitude_min"
    )

    /**
     * One Double adapter serves all four fields, because they share the same non-null numeric
     * type.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java, emptySet(), "latitude_max")

    /**
     * Capacity 39 is the exact length of the result: a 21-character prefix, the 17-character class
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("MapSnapShotBounds")
        append(')')
    }

    /**
     * Example: {"latitude_min": 1.0, "extra": 5, "latitude_max": 2.0, "longitude_min": 3.0,
     * "longitude_max": 4.0} runs branches 2, -1, 0, 3 and 1 and yields all four bounds. A JSON
     * null for a key fails at once with unexpectedNull, and an absent key fails later with
     * missingProperty.
     */
    override fun fromJson(reader: JsonReader): MapSnapShotBounds {
        var latitudeMax: Double? = null
        var longitudeMax: Double? = null
        var latitudeMin: Double? = null
        var longitudeMin: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    latitudeMax = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude_max",
                            "latitude_max", reader)
                }
                1 -> {
                    longitudeMax = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude_max",
                            "longitude_max", reader)
                }
                2 -> {
                    latitudeMin = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude_min",
                            "latitude_min", reader)
                }
                3 -> {
                    longitudeMin = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude_min",
                            "longitude_min", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a nested object or array whole, leaving the reader at the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        // A key repeated in the object overwrites its slot, so the last value wins.
        reader.endObject()
        return MapSnapShotBounds(
                latitude_max = latitudeMax ?: throw Util.missingProperty("latitude_max",
                "latitude_max", reader),
                longitude_max = longitudeMax ?: throw Util.missingProperty("longitude_max", "longitude_max",
                reader),
                latitude_min = latitudeMin ?: throw Util.missingProperty("latitude_min", "latitude_min",
                reader),
                longitude_min = longitudeMin ?: throw Util.missingProperty("longitude_min", "longitude_min"
                , reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null, so callers that need null wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MapSnapShotBounds?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude_max")
        doubleAdapter.toJson(writer, value_.latitude_max)
        writer.name("longitude_max")
        doubleAdapter.toJson(writer, value_.longitude_max)
        writer.name("latitude_min")
        doubleAdapter.toJson(writer, value_.latitude_min)
        writer.name("longitude_min")
        doubleAdapter.toJson(writer, value_.longitude_min)
        writer.endObject()
    }
}
