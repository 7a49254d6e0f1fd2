/*
 * Converts ImageCardLargeCarousel to and from JSON with the keys title, items and amplitude_event.
 * The items array goes through a list adapter that hands each element to the ImageCardLarge
 * adapter Moshi resolves, so the card rules apply to every element. title and items are required;
 * amplitude_event may be null or absent.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent

public class ImageCardLargeCarouselJsonAdapter(moshi: Moshi) :
        JsonAdapter<ImageCardLargeCarousel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "items", "amplitude_event")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "title")

    /**
     * Types.newParameterizedType builds the List<ImageCardLarge> type, so Moshi supplies a list
     * adapter for that element type instead of a raw list.
     */
    private val listOfImageCardLargeAdapter: JsonAdapter<List<ImageCardLarge>> =
            moshi.adapter<List<ImageCardLarge>>(Types.newParameterizedType(List::class.java,
            ImageCardLarge::class.java), emptySet(), "items")

    private val nullableAnalyticsEventAdapter: JsonAdapter<AnalyticsEvent?> =
            moshi.adapter<AnalyticsEvent>(AnalyticsEvent::class.java, emptySet(), "amplitude_event")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ImageCardLargeCarousel").append(')')
    }

    override fun fromJson(reader: JsonReader): ImageCardLargeCarousel {
        reader.beginObject()
        var title: String? = null
        var items: List<ImageCardLarge>? = null
        var amplitude_event: AnalyticsEvent? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                // An empty array is accepted and yields an empty list. A JSON null is rejected
                // here, and a missing key is rejected after the loop.
                1 -> items = listOfImageCardLargeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("items", "items", reader)
                2 -> amplitude_event = nullableAnalyticsEventAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"title":"Top","items":[]} builds a carousel with no cards and no event, while
        // {"items":[]} throws for the missing title.
        return ImageCardLargeCarousel(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                items = items ?: throw Util.missingProperty("items", "items", reader),
                amplitude_event = amplitude_event
        )
    }

    override fun toJson(writer: JsonWriter, value_: ImageCardLargeCarousel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, and amplitude_event is passed on even when it is
        // null.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("items")
        listOfImageCardLargeAdapter.toJson(writer, value_.items)
        writer.name("amplitude_event")
        nullableAnalyticsEventAdapter.toJson(writer, value_.amplitude_event)
        writer.endObject()
    }
}
