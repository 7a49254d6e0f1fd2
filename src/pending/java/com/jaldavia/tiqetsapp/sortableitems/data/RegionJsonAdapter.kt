/*
 * Converts Region to and from a JSON object whose north_east and south_west keys each hold a
 * Location. fromJson reads the keys in any order and skips unknown ones together with their
 * values. It builds the Region only after the object is closed, throwing a JsonDataException for a
 * null or absent corner. toJson writes both corners, north_east first.
 */
package com.jaldavia.tiqetsapp.sortableitems.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.jaldavia.tiqetsapp.util.location.Location

class RegionJsonAdapter(moshi: Moshi) : JsonAdapter<Region>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("north_east", "south_west")

    /**
     * Both corners share this one Location adapter, obtained from Moshi once when the adapter is
     * constructed.
     */
    private val locationAdapter: JsonAdapter<Location> =
        moshi.adapter(
            Location::class.java,
            emptySet(),
            "north_east"
        )

    /**
     * Names the adapter in logs and debugging output. 31 is just the builder's starting capacity,
     * not a length limit.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Region").append(')')
    }

    override fun fromJson(reader: JsonReader): Region {
        var north_east: Location? = null
        var south_west: Location? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    north_east =
                        locationAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "north_east",
                            "north_east",
                            reader
                        )
                }
                1 -> {
                    south_west =
                        locationAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "south_west",
                            "south_west",
                            reader
                        )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name, or the next selectName would
                    // land on the unknown key's value instead of a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each corner is checked separately, so the error names exactly which key was missing.
        return Region(
            north_east = north_east ?: throw missingProperty(
                "north_east",
                "north_east",
                reader
            ),
            south_west = south_west ?: throw missingProperty(
                "south_west",
                "south_west",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: Region?) {
        (value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        ))
        writer.beginObject()
        writer.name("north_east")
        locationAdapter.toJson(writer, value_.north_east)
        writer.name("south_west")
        locationAdapter.toJson(writer, value_.south_west)
        writer.endObject()
    }
}
