/*
 * Reads and writes ReviewMediaCarousel as a JSON object with the keys media, total_count and
 * amplitude_event_viewed. fromJson collects values in any key order into nullable locals and
 * constructs the carousel after the object closes. media and total_count are required and
 * non-null, while amplitude_event_viewed may be absent or null. Decoding of list elements and of
 * the event is delegated to adapters looked up from the given Moshi instance, and toJson writes
 * the three keys back in a fixed order.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.gallery.data.GalleryItem

class ReviewMediaCarouselJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReviewMediaCarousel>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "media",
        "total_count",
        "amplitude_event_viewed"
    )

    /**
     * Types.newParameterizedType builds the List<GalleryItem> type so Moshi can supply a list
     * adapter whose elements go through the adapter it has for GalleryItem.
     */
    private val listOfGalleryItemAdapter: JsonAdapter<List<GalleryItem>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            GalleryItem::class.java
        ),
        emptySet(),
        "media"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "total_count"
    )

    /**
     * Its result is stored without a null check, which makes the event the one optional field.
     */
    private val nullableAnalyticsEventAdapter: JsonAdapter<AnalyticsEvent?> = moshi.adapter(
        AnalyticsEvent::class.java,
        emptySet(),
        "amplitude_event_viewed"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(ReviewMediaCarousel)"
    }

    override fun fromJson(reader: JsonReader): ReviewMediaCarousel {
        var media: List<GalleryItem>? = null
        var total_count: Int? = null
        var amplitude_event_viewed: AnalyticsEvent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    media = listOfGalleryItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "media",
                        "media",
                        reader
                    )
                }
                1 -> {
                    total_count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "total_count",
                        "total_count",
                        reader
                    )
                }
                2 -> {
                    // There is no unexpectedNull guard here and no missingProperty check later, so
                    // an absent key and a null value both leave the event null.
                    amplitude_event_viewed = nullableAnalyticsEventAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // media is checked before total_count, so if both are absent the error names media.
        return ReviewMediaCarousel(
            media = media ?: throw Util.missingProperty("media", "media", reader),
            total_count = total_count ?: throw Util.missingProperty(
                "total_count", "total_count", reader
            ),
            amplitude_event_viewed = amplitude_event_viewed
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReviewMediaCarousel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("media")
        listOfGalleryItemAdapter.toJson(writer, value_.media)
        writer.name("total_count")
        intAdapter.toJson(writer, value_.total_count)
        writer.name("amplitude_event_viewed")
        nullableAnalyticsEventAdapter.toJson(writer, value_.amplitude_event_viewed)
        writer.endObject()
    }
}
