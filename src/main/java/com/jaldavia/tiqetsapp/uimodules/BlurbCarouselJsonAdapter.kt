/*
 * Reads and writes BlurbCarousel as JSON with Moshi. fromJson makes a single pass over the object,
 * matching keys by index against a prebuilt Options table, and builds the carousel after the
 * closing brace. Title and items are required, while both analytics events may be absent or null.
 * toJson always writes all four keys in a fixed order.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent

class BlurbCarouselJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BlurbCarousel>() {
    /**
     * Indexes 0 to 3 here must line up with the when branches in fromJson; amplitude_event_viewed
     * becomes viewedAnalyticsEvent.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "items", "amplitude_event", "amplitude_event_viewed"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val listOfBlurbAdapter: JsonAdapter<List<Blurb>> = moshi.adapter(Types.newParameterizedType(List::class.java, Blurb::class.java), emptySet(), "items")
    private val nullableAnalyticsEventAdapter: JsonAdapter<AnalyticsEvent?> = moshi.adapter(AnalyticsEvent::class.java, emptySet(), "amplitude_event")

    override fun fromJson(reader: JsonReader): BlurbCarousel {
        var title: String? = null
        var items: List<Blurb>? = null
        var amplitudeEvent: AnalyticsEvent? = null
        var viewedAnalyticsEvent: AnalyticsEvent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for title or items throws unexpectedNull at once. A missing key
                // is caught only after the loop; for example, {"items":[]} fails with
                // missingProperty for title.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> items = listOfBlurbAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                // For the events, null and absence both leave the field null. If a key appears
                // twice, the last value wins.
                2 -> amplitudeEvent = nullableAnalyticsEventAdapter.fromJson(reader)
                3 -> viewedAnalyticsEvent = nullableAnalyticsEventAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The Kotlin property amplitude_event keeps the JSON spelling, while viewedAnalyticsEvent
        // is written back under amplitude_event_viewed.
        return BlurbCarousel(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader),
            amplitude_event = amplitudeEvent,
            viewedAnalyticsEvent = viewedAnalyticsEvent
        )
    }

    override fun toJson(writer: JsonWriter, value_: BlurbCarousel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("items")
        listOfBlurbAdapter.toJson(writer, value_.items)
        writer.name("amplitude_event")
        nullableAnalyticsEventAdapter.toJson(writer, value_.amplitude_event)
        writer.name("amplitude_event_viewed")
        nullableAnalyticsEventAdapter.toJson(writer, value_.viewedAnalyticsEvent)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BlurbCarousel)"
}
