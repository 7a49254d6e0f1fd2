/*
 * Converts MapLocation to and from a JSON object with the keys coordinate and item_ids. fromJson
 * fills two nullable locals in any key order, throws immediately on an explicit null, skips
 * unknown keys, and throws after endObject if either key never appeared. toJson writes coordinate
 * and then item_ids and rejects a null value.
 */
package com.jaldavia.tiqetsapp.sortableitems.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.util.location.ApiLocation

class MapLocationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MapLocation>() {
    override fun toString(): String = "GeneratedJsonAdapter(MapLocation)"

    /**
     * Index 0 is coordinate and index 1 is item_ids; the when branches in fromJson rely on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "coordinate",
        "item_ids",
    )
    private val apiLocationAdapter: JsonAdapter<ApiLocation> =
        moshi.adapter(ApiLocation::class.java, emptySet(), "coordinate")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "item_ids")

    override fun fromJson(reader: JsonReader): MapLocation? {
        reader.beginObject()
        var coordinate: ApiLocation? = null
        var item_ids: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> coordinate = apiLocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coordinate", "coordinate", reader)
                // An empty array is accepted and gives an empty list; only a JSON null or a
                // missing key fails.
                1 -> item_ids = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("item_ids", "item_ids", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown value is consumed as well, so the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"coordinate": {...}} fails here on item_ids rather than producing a
        // location with no id list.
        return MapLocation(
            coordinate = coordinate ?: throw Util.missingProperty("coordinate", "coordinate",
                reader),
            item_ids = item_ids ?: throw Util.missingProperty("item_ids", "item_ids", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MapLocation?) {
        // Writing a nullable MapLocation requires wrapping this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coordinate")
        apiLocationAdapter.toJson(writer, value_.coordinate)
        writer.name("item_ids")
        listOfStringAdapter.toJson(writer, value_.item_ids)
        writer.endObject()
    }
}
