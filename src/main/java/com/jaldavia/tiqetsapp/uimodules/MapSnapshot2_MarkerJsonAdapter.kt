/*
 * Converts a map marker between a JSON object and `MapSnapshot2.Marker` using Moshi adapters that
 * are resolved once, when the adapter is built, and then reused. Reading walks the object key by
 * key and stores each known value in a local variable. Keys it does not know are skipped. Only
 * after the whole object is consumed does it build the `Marker`. Latitude and longitude must be
 * present and non-null, while `marker_type` and `gmaps_url` may be missing or null. Writing always
 * emits all four keys in a fixed order, including the ones whose value is null.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.uimodules.MapSnapshot2.Marker
import com.jaldavia.tiqetsapp.uimodules.MapSnapshot2.MarkerType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MapSnapshot2_MarkerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MapSnapshot2.Marker>() {
    /**
     * `selectName` returns the position of a key in this list, giving 0 for latitude, 1 for
     * longitude, 2 for marker_type and 3 for gmaps_url. Reordering the list without renumbering
     * the `when` branches in `fromJson` would store values in the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude",
            "marker_type", "gmaps_url")

    /**
     * The same primitive double adapter reads and writes both coordinates.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType, emptySet(),
            "latitude")

    private val nullableMarkerTypeAdapter: JsonAdapter<MarkerType?> =
            moshi.adapter<MarkerType?>(MarkerType::class.java, emptySet(), "marker_type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "gmaps_url")

    override fun toString(): String = "GeneratedJsonAdapter(MapSnapshot2.Marker)"

    override fun fromJson(reader: JsonReader): Marker {
        var latitude: Double? = null
        var longitude: Double? = null
        var marker_type: MarkerType? = null
        var gmaps_url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here with an unexpected-null error. A key that
                    // is absent fails later with a missing-property error, so the two cases report
                    // differently.
                    latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
                            "latitude", reader)
                }
                1 -> {
                    longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
                            "longitude", reader)
                }
                2 -> {
                    // The nested adapter is nullable, so a null or absent marker type simply
                    // leaves the field null.
                    marker_type = nullableMarkerTypeAdapter.fromJson(reader)
                }
                3 -> {
                    gmaps_url = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after `endObject`. If a key repeats, the last value
        // read wins.
        return Marker(
                latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
                longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
                marker_type = marker_type,
                gmaps_url = gmaps_url
        )
    }

    override fun toJson(writer: JsonWriter, value_: Marker?) {
        // A null marker cannot be written directly. Callers must use the `nullSafe()` wrapper, as
        // the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.name("marker_type")
        nullableMarkerTypeAdapter.toJson(writer, value_.marker_type)
        writer.name("gmaps_url")
        nullableStringAdapter.toJson(writer, value_.gmaps_url)
        writer.endObject()
    }
}
