/*
 * Reads and writes ApiRegion as a JSON object with north_east and south_west keys. Each corner is
 * handed to the ApiLocation adapter taken from moshi, so that adapter's field rules apply inside
 * each corner. fromJson accepts the keys in any order, skips unknown ones, and throws if a corner
 * is null or absent. toJson writes north_east before south_west.
 */
package com.jaldavia.tiqetsapp.util.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiRegionJsonAdapter(moshi: Moshi) : JsonAdapter<ApiRegion>() {
    /**
     * The list order sets the indices returned by selectName: 0 for north_east and 1 for
     * south_west.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("north_east",
            "south_west")

    /**
     * A single adapter serves both corners.
     */
    private val apiLocationAdapter: JsonAdapter<ApiLocation> =
            moshi.adapter(ApiLocation::class.java, emptySet(), "north_east")

    public override fun toString(): String = "GeneratedJsonAdapter(ApiRegion)"

    public override fun fromJson(reader: JsonReader): ApiRegion {
        var north_east: ApiLocation? = null
        var south_west: ApiLocation? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key appears twice, the later object replaces the earlier one.
                0 -> north_east = apiLocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("north_east",
                    "north_east", reader)

                1 -> south_west = apiLocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("south_west",
                    "south_west", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked after endObject, so a corner that never appeared fails only once the
        // region object has been fully read.
        return ApiRegion(
            north_east = north_east ?: throw Util.missingProperty("north_east", "north_east", reader),
            south_west = south_west ?: throw Util.missingProperty("south_west", "south_west", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: ApiRegion?) {
        // Null is refused, so callers writing optional regions must wrap the adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("north_east")
        apiLocationAdapter.toJson(writer, value.north_east)
        writer.name("south_west")
        apiLocationAdapter.toJson(writer, value.south_west)
        writer.endObject()
    }
}
