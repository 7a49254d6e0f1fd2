/*
 * Converts OfferingCardSquareCarousel to and from JSON with Moshi, matching the wire names listed
 * in options. fromJson reads keys in any order into local variables, hands each value to a
 * per-type adapter obtained from the Moshi instance at construction, and builds the carousel once
 * the object ends. title and items are required; the other five fields may be absent or null.
 * toJson writes the seven keys back in a fixed order using the same adapters.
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

class OfferingCardSquareCarouselJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfferingCardSquareCarousel>() {

    /**
     * Positions here are the indexes selectName returns in fromJson, so this order must match the
     * when branches; inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "button_title", "button_app_url",
            "button_amplitude_event", "items", "amplitude_event",
            "amplitude_event_viewed"
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "button_title")

    private val nullableJaldaviaUrlActionAdapter: JsonAdapter<JaldaviaUrlAction?>
        = moshi.adapter(JaldaviaUrlAction::class.java, emptySet(), "button_app_url")

    /**
     * Shared by all three analytics fields: button_amplitude_event, amplitude_event and
     * amplitude_event_viewed.
     */
    private val nullableAnalyticsEventAdapter: JsonAdapter<AnalyticsEvent?>
        = moshi.adapter(AnalyticsEvent::class.java, emptySet(), "button_amplitude_event")

    /**
     * Built from a parameterized List type so Moshi resolves an element adapter for
     * OfferingCardSquare and decodes each card as its own object.
     */
    private val listOfOfferingCardSquareAdapter: JsonAdapter<List<OfferingCardSquare>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OfferingCardSquare::class.java),
            emptySet(), "items")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("OfferingCardSquareCarousel").append(')')
    }

    override fun fromJson(reader: JsonReader): OfferingCardSquareCarousel {
        var title: String? = null
        var button_title: String? = null
        var button_app_url: JaldaviaUrlAction? = null
        var button_amplitude_event: AnalyticsEvent? = null
        var items: List<OfferingCardSquare>? = null
        var amplitude_event: AnalyticsEvent? = null
        var viewedAnalyticsEvent: AnalyticsEvent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice and the later value wins, since each branch
            // simply overwrites its local.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for title fails here at once; an absent title is caught
                // only after the object ends, in the constructor call below.
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                }
                1 -> button_title = nullableStringAdapter.fromJson(reader)
                2 -> button_app_url = nullableJaldaviaUrlActionAdapter.fromJson(reader)
                3 -> button_amplitude_event = nullableAnalyticsEventAdapter.fromJson(reader)
                4 -> {
                    items = listOfOfferingCardSquareAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                        "items", reader)
                }
                5 -> amplitude_event = nullableAnalyticsEventAdapter.fromJson(reader)
                6 -> viewedAnalyticsEvent = nullableAnalyticsEventAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required fields still null at this point were never present, so missingProperty reports
        // them; nullable fields pass through and are null when absent.
        return OfferingCardSquareCarousel(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            button_title = button_title,
            button_app_url = button_app_url,
            button_amplitude_event = button_amplitude_event,
            items = items ?: throw Util.missingProperty("items", "items", reader),
            amplitude_event = amplitude_event,
            viewedAnalyticsEvent = viewedAnalyticsEvent
        )
    }

    /**
     * Null is rejected rather than written; callers needing null support must wrap this adapter
     * with nullSafe, as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: OfferingCardSquareCarousel?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("button_title")
        nullableStringAdapter.toJson(writer, value_.button_title)
        writer.name("button_app_url")
        nullableJaldaviaUrlActionAdapter.toJson(writer, value_.button_app_url)
        writer.name("button_amplitude_event")
        nullableAnalyticsEventAdapter.toJson(writer, value_.button_amplitude_event)
        writer.name("items")
        listOfOfferingCardSquareAdapter.toJson(writer, value_.items)
        writer.name("amplitude_event")
        nullableAnalyticsEventAdapter.toJson(writer, value_.amplitude_event)
        writer.name("amplitude_event_viewed")
        nullableAnalyticsEventAdapter.toJson(writer, value_.viewedAnalyticsEvent)
        writer.endObject()
    }
}
