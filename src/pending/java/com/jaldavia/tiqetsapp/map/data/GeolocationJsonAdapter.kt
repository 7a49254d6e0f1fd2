/*
 * Converts Geolocation to and from a JSON object with the keys lat and lng, both handled by one
 * shared Double adapter. Reading walks the object key by key and builds the value only after the
 * object closes, so an absent or null coordinate throws instead of taking a default.
 */
package com.jaldavia.tiqetsapp.map.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ## Generated Adapter for Geolocation
 */
public class GeolocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Geolocation>() {
    public override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter").append('(').append("Geolocation").append(')')
        }

    /**
     * The key order here fixes the indexes that selectName returns: lat is 0, lng is 1, and an
     * unmatched key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

    private val doubleAdapter: JsonAdapter<Double> =
            moshi.adapter(Double::class.java, emptySet(), "lat")


    public override fun fromJson(reader: JsonReader): Geolocation {
        var lat: Double? = null
        var lng: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, and an explicit JSON null throws at
                // once rather than leaving the slot empty.
                0 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat",
                        "lat", reader)
                1 -> lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng",
                        "lng", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"lat":1.5,"lng":2.0,"x":3} yields Geolocation(1.5, 2.0) with x skipped,
        // while leaving out lng throws here.
        return Geolocation(
            lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
            lng = lng ?: throw Util.missingProperty("lng", "lng", reader)
        )
    }


    public override fun toJson(writer: JsonWriter, value: Geolocation?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("lat")
        doubleAdapter.toJson(writer, value.lat)
        writer.name("lng")
        doubleAdapter.toJson(writer, value.lng)
        writer.endObject()
    }
}
