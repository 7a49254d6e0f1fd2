/*
 * Converts a `MapSnapshot` between JSON and objects using two nested Moshi adapters. One adapter
 * handles the list of locations and the other handles the optional bounds. Reading collects both
 * keys in any order and skips unknown ones. It then requires `locations` to have been given as a
 * non-null list. Writing emits both keys, in the order locations then map_bounds.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class MapSnapshotJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MapSnapshot>() {
    /**
     * The index order here, with 0 for locations and 1 for map_bounds, must match the branches in
     * `fromJson`.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("locations", "map_bounds")

    /**
     * The parameterized `List<MapLocation>` type makes Moshi read each array element with the
     * `MapLocation` adapter.
     */
    private val listOfMapLocationAdapter: JsonAdapter<List<MapLocation>> =
            moshi.adapter<List<MapLocation>>(Types.newParameterizedType(List::class.java,
            MapLocation::class.java), emptySet(), "locations")

    private val nullableMapSnapShotBoundsAdapter: JsonAdapter<MapSnapShotBounds?> =
            moshi.adapter<MapSnapShotBounds?>(MapSnapShotBounds::class.java, emptySet(), "map_bounds")

    override fun toString(): String = "GeneratedJsonAdapter(MapSnapshot)"

    override fun fromJson(reader: JsonReader): MapSnapshot {
        var locations: List<MapLocation>? = null
        var map_bounds: MapSnapShotBounds? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An empty array is accepted and gives an empty list. Only a JSON null is
                    // rejected at this point.
                    locations = listOfMapLocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locations",
                            "locations", reader)
                }
                1 -> {
                    // Bounds may be absent or null, and in both cases the snapshot gets null
                    // bounds.
                    map_bounds = nullableMapSnapShotBoundsAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A snapshot with no `locations` key at all fails here, after the rest of the object has
        // been read.
        return MapSnapshot(
                locations = locations ?: throw Util.missingProperty("locations", "locations", reader),
                map_bounds = map_bounds
        )
    }

    /**
     * Writing a null snapshot throws instead of emitting a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: MapSnapshot?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("locations")
        listOfMapLocationAdapter.toJson(writer, value_.locations)
        writer.name("map_bounds")
        nullableMapSnapShotBoundsAdapter.toJson(writer, value_.map_bounds)
        writer.endObject()
    }
}
