/*
 * Converts OfferingCardMediumCarousel to and from a JSON object with Moshi. fromJson walks the
 * object's keys once and matches each against the options table. It hands each value to one of the
 * per-type adapters built in the constructor. It then checks that the required title and items
 * arrived before building the data class. toJson writes all seven keys in a fixed order with the
 * same adapters, so its output can be read back by fromJson.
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

class OfferingCardMediumCarouselJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfferingCardMediumCarousel>() {

    /**
     * The key order here fixes the index selectName returns, so the when branches in fromJson must
     * follow the same order. Adding a key means adding it here and adding a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", 
        "button_title", "button_app_url", "button_amplitude_event", "items", "amplitude_event",
        "amplitude_event_viewed")

    /**
     * Both string adapters are requested for the same type. A non-null title is enforced by the
     * throw in fromJson, not by the adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), 
        "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "button_title")

    private val nullableJaldaviaUrlActionAdapter: JsonAdapter<JaldaviaUrlAction?> =
        moshi.adapter(JaldaviaUrlAction::class.java, emptySet(), "button_app_url")

    /**
     * This one adapter serves all three analytics-event keys, not only button_amplitude_event.
     */
    private val nullableAnalyticsEventAdapter: JsonAdapter<AnalyticsEvent?> =
        moshi.adapter(AnalyticsEvent::class.java, emptySet(), "button_amplitude_event")

    /**
     * The full parameterized List<OfferingCardMedium> type lets Moshi pick the element adapter
     * used for each card.
     */
    private val listOfOfferingCardMediumAdapter: JsonAdapter<List<OfferingCardMedium>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OfferingCardMedium::class.java),
        emptySet(), "items")

    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("OfferingCardMediumCarousel").append(')') }

    override fun fromJson(reader: JsonReader): OfferingCardMediumCarousel {
        var title: String? = null
        var button_title: String? = null
        var button_app_url: JaldaviaUrlAction? = null
        var button_amplitude_event: AnalyticsEvent? = null
        var items: List<OfferingCardMedium>? = null
        var amplitude_event: AnalyticsEvent? = null
        var amplitude_event_viewed: AnalyticsEvent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a key not listed. A key that
            // appears twice is read twice, and the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and the value must be consumed so the reader lands on the next
                    // key.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for title fails here, naming the key. A title that
                    // never appears is caught only after the loop.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    button_title = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    button_app_url = nullableJaldaviaUrlActionAdapter.fromJson(reader)
                }
                3 -> {
                    button_amplitude_event = nullableAnalyticsEventAdapter.fromJson(reader)
                }
                4 -> {
                    // items follows the same rule as title: an explicit null throws here, and
                    // absence throws below.
                    items = listOfOfferingCardMediumAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "items", "items", reader)
                }
                5 -> {
                    amplitude_event = nullableAnalyticsEventAdapter.fromJson(reader)
                }
                6 -> {
                    amplitude_event_viewed = nullableAnalyticsEventAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local at null. The required title and items then throw
        // missingProperty, and the optional fields simply become null.
        return OfferingCardMediumCarousel(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                button_title = button_title,
                button_app_url = button_app_url,
                button_amplitude_event = button_amplitude_event,
                items = items ?: throw Util.missingProperty("items", "items", reader),
                amplitude_event = amplitude_event,
                viewedAnalyticsEvent = amplitude_event_viewed,
        )
    }

    /**
     * Only non-null values are accepted; a caller that needs null must wrap the adapter with
     * nullSafe. Optional properties that are null are still handed to the writer, and the writer's
     * own null setting decides whether those keys appear.
     */
    override fun toJson(writer: JsonWriter, value_: OfferingCardMediumCarousel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
        listOfOfferingCardMediumAdapter.toJson(writer, value_.items)
        writer.name("amplitude_event")
        nullableAnalyticsEventAdapter.toJson(writer, value_.amplitude_event)
        writer.name("amplitude_event_viewed")
        nullableAnalyticsEventAdapter.toJson(writer, value_.viewedAnalyticsEvent)
        writer.endObject()
    }
}
