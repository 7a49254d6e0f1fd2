/*
 * Converts OfferingCardSmallCarousel to and from JSON. Keys are matched by index against a fixed
 * options table, and each value is handed to a per-type delegate adapter taken from Moshi. Values
 * are gathered into nullable locals while reading, and the object is built once the closing brace
 * is consumed. Writing emits all seven keys in one fixed order.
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

public class OfferingCardSmallCarouselJsonAdapter(moshi: Moshi) :
    JsonAdapter<OfferingCardSmallCarousel>() {
    /**
     * selectName returns positions in this list, and the when branches 0 to 6 depend on that
     * order; changing one without the other sends values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "button_title",
            "button_app_url", "button_amplitude_event", "items", "amplitude_event",
            "amplitude_event_viewed")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "button_title")

    private val nullableJaldaviaUrlActionAdapter: JsonAdapter<JaldaviaUrlAction?> =
            moshi.adapter(JaldaviaUrlAction::class.java, emptySet(), "button_app_url")

    /**
     * One delegate serves button_amplitude_event, amplitude_event and amplitude_event_viewed,
     * since all three share a type.
     */
    private val nullableAnalyticsEventAdapter: JsonAdapter<AnalyticsEvent?> =
            moshi.adapter(AnalyticsEvent::class.java, emptySet(), "button_amplitude_event")

    /**
     * Builds the List<OfferingCardSmall> type so that Moshi supplies a list adapter that decodes
     * each element as a card.
     */
    private val listOfOfferingCardSmallAdapter: JsonAdapter<List<OfferingCardSmall>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, OfferingCardSmall::class.java),
            emptySet(), "items")

    /**
     * 47 is the builder's starting capacity: 21 characters for "GeneratedJsonAdapter(", 25 for the
     * class name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("OfferingCardSmallCarousel").append(')') }

    public override fun fromJson(reader: JsonReader): OfferingCardSmallCarousel {
        // A local still null after the loop means its key never appeared (or, for nullable fields,
        // held null).
        var title: String? = null
        var button_title: String? = null
        var button_app_url: JaldaviaUrlAction? = null
        var button_amplitude_event: AnalyticsEvent? = null
        var items: List<OfferingCardSmall>? = null
        var amplitude_event: AnalyticsEvent? = null
        var amplitude_event_viewed: AnalyticsEvent? = null
        reader.beginObject()
        // Each branch overwrites its local, so if a key repeats, the last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for title fails here with unexpectedNull. A key that is
                // missing entirely is caught later as missingProperty.
                0 ->
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                1 ->
                    button_title = nullableStringAdapter.fromJson(reader)
                2 ->
                    button_app_url = nullableJaldaviaUrlActionAdapter.fromJson(reader)
                3 ->
                    button_amplitude_event = nullableAnalyticsEventAdapter.fromJson(reader)
                4 ->
                    items = listOfOfferingCardSmallAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("items", "items", reader)
                5 ->
                    amplitude_event = nullableAnalyticsEventAdapter.fromJson(reader)
                // Read into a local named after the JSON key, then passed to the constructor as
                // viewedAnalyticsEvent.
                6 ->
                    amplitude_event_viewed = nullableAnalyticsEventAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the object's closing brace, so the reader is positioned after this carousel
        // when the method returns.
        reader.endObject()
        // Only title and items are required; for example, {"title":"x","items":[]} builds a
        // carousel whose other five fields are null.
        return OfferingCardSmallCarousel(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            button_title = button_title,
            button_app_url = button_app_url,
            button_amplitude_event = button_amplitude_event,
            items = items ?: throw Util.missingProperty("items", "items", reader),
            amplitude_event = amplitude_event,
            viewedAnalyticsEvent = amplitude_event_viewed,
        )
    }

    public override fun toJson(writer: JsonWriter, value: OfferingCardSmallCarousel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order regardless of the order they were read in. Null
        // values go through the nullable delegates, and the writer's own settings decide how they
        // appear.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("button_title")
        nullableStringAdapter.toJson(writer, value.button_title)
        writer.name("button_app_url")
        nullableJaldaviaUrlActionAdapter.toJson(writer, value.button_app_url)
        writer.name("button_amplitude_event")
        nullableAnalyticsEventAdapter.toJson(writer, value.button_amplitude_event)
        writer.name("items")
        listOfOfferingCardSmallAdapter.toJson(writer, value.items)
        writer.name("amplitude_event")
        nullableAnalyticsEventAdapter.toJson(writer, value.amplitude_event)
        // Writing viewedAnalyticsEvent under amplitude_event_viewed mirrors the read side, so the
        // value survives a round trip.
        writer.name("amplitude_event_viewed")
        nullableAnalyticsEventAdapter.toJson(writer, value.viewedAnalyticsEvent)
        writer.endObject()
    }
}
