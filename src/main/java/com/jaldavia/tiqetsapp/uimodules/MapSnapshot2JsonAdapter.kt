/*
 * Reads and writes MapSnapshot2 as JSON through Moshi, handing each field to a child adapter that
 * is fetched once at construction. fromJson collects values by key into nullable locals. After the
 * object closes, it checks that items and both corner limits are present. title, app_url and
 * amplitude_event may be absent or null. toJson names all six keys in a fixed order, and the
 * writer's serializeNulls setting decides whether null optional fields appear in the output.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.util.location.ApiLocation

class MapSnapshot2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<MapSnapshot2>() {
    /**
     * Positions 0 to 5 here match the branch numbers in fromJson, so the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
           "title",
           "items",
           "north_east_limit",
           "south_west_limit",
           "app_url",
           "amplitude_event"
    )

    /**
     * This adapter accepts JSON null, so a null title and a missing title both end as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "title")

    /**
     * Types.newParameterizedType builds the List<Marker> type at runtime, because the element type
     * cannot be recovered from List::class.java alone.
     */
    private val listOfMarkerAdapter: JsonAdapter<List<MapSnapshot2.Marker>> = moshi.adapter<List<MapSnapshot2.Marker>>(
            Types.newParameterizedType(List::class.java, MapSnapshot2.Marker::class.java), emptySet(), "items")

    /**
     * One adapter serves both corner limits, since they share the type ApiLocation.
     */
    private val apiLocationAdapter: JsonAdapter<ApiLocation> = moshi.adapter<ApiLocation>(ApiLocation::class.java, emptySet(), "north_east_limit")

    private val nullableJaldaviaUrlActionAdapter: JsonAdapter<JaldaviaUrlAction?> = moshi.adapter<JaldaviaUrlAction?>(JaldaviaUrlAction::class.java, emptySet(), "app_url")

    private val nullableAnalyticsEventAdapter: JsonAdapter<AnalyticsEvent?> = moshi.adapter<AnalyticsEvent?>(AnalyticsEvent::class.java, emptySet(), "amplitude_event")

    /**
     * Capacity 34 is the exact length of the result: a 21-character prefix, the 12-character class
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(")
        append("MapSnapshot2")
        append(')')
    }

    /**
     * Example: {"items": [], "north_east_limit": {...}, "south_west_limit": {...}} yields an empty
     * marker list and null title, app_url and amplitude_event. "items": null throws unexpectedNull
     * as soon as it is read, while leaving items out throws missingProperty after endObject.
     */
    override fun fromJson(reader: JsonReader): MapSnapshot2 {
        var title: String? = null
        var items: List<MapSnapshot2.Marker>? = null
        var northEastLimit: ApiLocation? = null
        var southWestLimit: ApiLocation? = null
        var appUrl: JaldaviaUrlAction? = null
        var amplitudeEvent: AnalyticsEvent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> items = listOfMarkerAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("items", "items", reader)
                2 -> northEastLimit = apiLocationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("north_east_limit", "north_east_limit", reader)
                3 -> southWestLimit = apiLocationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("south_west_limit", "south_west_limit", reader)
                // The optional fields accept JSON null without error.
                4 -> appUrl = nullableJaldaviaUrlActionAdapter.fromJson(reader)
                5 -> amplitudeEvent = nullableAnalyticsEventAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a nested value whole, so unknown keys holding objects or
                    // arrays are passed over safely.
                    reader.skipValue()
                }
            }
        }
        // A key repeated in the object overwrites its local, so the last value wins.
        reader.endObject()
        // Required values are checked in argument order, so when several are missing, the error
        // names items first.
        return MapSnapshot2(
                title = title,
                items = items ?: throw Util.missingProperty("items", "items", reader),
                north_east_limit = northEastLimit ?: throw Util.missingProperty("north_east_limit",
                "north_east_limit", reader),
                south_west_limit = southWestLimit ?: throw Util.missingProperty("south_west_limit",
                "south_west_limit", reader),
                app_url = appUrl,
                amplitude_event = amplitudeEvent
        )
    }

    /**
     * A null value throws instead of writing JSON null, so callers that need null wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MapSnapshot2?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("items")
        listOfMarkerAdapter.toJson(writer, value_.items)
        writer.name("north_east_limit")
        apiLocationAdapter.toJson(writer, value_.north_east_limit)
        writer.name("south_west_limit")
        apiLocationAdapter.toJson(writer, value_.south_west_limit)
        writer.name("app_url")
        nullableJaldaviaUrlActionAdapter.toJson(writer, value_.app_url)
        writer.name("amplitude_event")
        nullableAnalyticsEventAdapter.toJson(writer, value_.amplitude_event)
        writer.endObject()
    }
}
