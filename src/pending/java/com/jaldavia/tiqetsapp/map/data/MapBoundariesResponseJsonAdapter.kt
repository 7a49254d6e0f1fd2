/*
 * Converts MapBoundariesResponse to and from a JSON object with one optional map_boundaries key.
 * The nested value is handed to an adapter obtained from Moshi for MapBoundaries. Unlike a
 * required field, a missing or null key simply leaves the property null.
 */
package com.jaldavia.tiqetsapp.map.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jaldavia.tiqetsapp.map.MapBoundaries

/**
 * ## Generated Adapter for MapBoundariesResponse
 */
public class MapBoundariesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MapBoundariesResponse>() {
    public override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter").append('(').append("MapBoundariesResponse").append(')')
        }

    private val options: JsonReader.Options = JsonReader.Options.of("map_boundaries")

    private val nullableMapBoundariesAdapter: JsonAdapter<MapBoundaries?> =
            moshi.adapter(MapBoundaries::class.java, emptySet(), "map_boundaries")


    public override fun fromJson(reader: JsonReader): MapBoundariesResponse {
        var map_boundaries: MapBoundaries? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The result is stored without a null check, so a JSON null gives a null property,
                // and a repeated key keeps the last value.
                0 -> map_boundaries = nullableMapBoundariesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {} or {"other":1} yields MapBoundariesResponse(null), because unknown keys
        // are skipped.
        return MapBoundariesResponse(
            map_boundaries = map_boundaries
        )
    }


    public override fun toJson(writer: JsonWriter, value: MapBoundariesResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("map_boundaries")
        // The key is always written, even when the property is null; how null is emitted is left
        // to the nested adapter.
        nullableMapBoundariesAdapter.toJson(writer, value.map_boundaries)
        writer.endObject()
    }
}
