/*
 * Converts BoundedMap to and from a JSON object with the keys bounds, locations and items, and
 * hands each value to a field adapter taken from the Moshi instance at construction. fromJson
 * reads the keys in any order into nullable locals and builds the object only after the closing
 * brace. An explicit JSON null throws as soon as it is read, and a key that never appears throws
 * after the whole object is consumed. Unknown keys are skipped. toJson always writes the three
 * keys in the same order and refuses a null value.
 */
package com.jaldavia.tiqetsapp.sortableitems.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.util.location.ApiRegion

class BoundedMapJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BoundedMap>() {
    override fun toString(): String = "GeneratedJsonAdapter(BoundedMap)"

    /**
     * selectName returns a name's position in this list, so 0, 1 and 2 in fromJson depend on this
     * order; reordering the names without reordering the branches would put values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bounds",
        "locations",
        "items",
    )
    private val apiRegionAdapter: JsonAdapter<ApiRegion> =
        moshi.adapter(ApiRegion::class.java, emptySet(), "bounds")
    private val listOfMapLocationAdapter: JsonAdapter<List<MapLocation>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MapLocation::class.java),
            emptySet(), "locations")
    private val listOfMapItemAdapter: JsonAdapter<List<MapItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MapItem::class.java),
            emptySet(), "items")

    /**
     * The locals start as null so that, after the loop, null can only mean the key was absent,
     * because a present null has already thrown.
     */
    override fun fromJson(reader: JsonReader): BoundedMap? {
        reader.beginObject()
        var bounds: ApiRegion? = null
        var locations: List<MapLocation>? = null
        var items: List<MapItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one; for example,
                // two bounds entries keep the second region.
                0 -> bounds = apiRegionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bounds", "bounds", reader)
                1 -> locations = listOfMapLocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locations", "locations", reader)
                2 -> items = listOfMapItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value has to be skipped along with the name, or the next
                    // hasNext/selectName would land on the value instead of the next key.
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the missing-key checks, so a malformed object fails here before
        // any missing-property error can be reported.
        reader.endObject()
        // For example, {"bounds": {...}, "items": []} parses without error but fails here on
        // locations, because no BoundedMap is built with a missing field.
        return BoundedMap(
            bounds = bounds ?: throw Util.missingProperty("bounds", "bounds", reader),
            locations = locations ?: throw Util.missingProperty("locations", "locations", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BoundedMap?) {
        // The field adapters are non-null, so callers that need to write a nullable BoundedMap
        // must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bounds")
        apiRegionAdapter.toJson(writer, value_.bounds)
        writer.name("locations")
        listOfMapLocationAdapter.toJson(writer, value_.locations)
        writer.name("items")
        listOfMapItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
