/*
 * Reads and writes CityCardCarousel as a flat JSON object whose keys match the property names.
 * fromJson gathers each known key into a local and skips unknown keys. It builds the carousel only
 * after the object closes, so key order does not matter. "title" and "items" must be present and
 * non-null, while the other four keys may be absent or null. The card list is decoded through the
 * adapter Moshi resolves for List<CityCard>, and toJson writes all six keys in a fixed order.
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

class CityCardCarouselJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CityCardCarousel>() {
    /**
     * Each name's position is the index selectName returns, matching the when branches 0 to 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "button_title", "button_app_url", "button_amplitude_event",
        "items", "amplitude_event"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * This requests the same String type as stringAdapter, and only the declared nullability
     * differs; that is why a JSON null is accepted here but throws for title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "button_title")
    private val nullableJaldaviaUrlActionAdapter: JsonAdapter<JaldaviaUrlAction?> = moshi.adapter(JaldaviaUrlAction::class.java, emptySet(), "button_app_url")
    /**
     * This adapter is shared by both analytics fields, button_amplitude_event and amplitude_event;
     * the third argument only names the field in error messages.
     */
    private val nullableAnalyticsEventAdapter: JsonAdapter<AnalyticsEvent?> = moshi.adapter(AnalyticsEvent::class.java, emptySet(), "button_amplitude_event")
    private val listOfCityCardAdapter: JsonAdapter<List<CityCard>> = moshi.adapter(Types.newParameterizedType(List::class.java, CityCard::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): CityCardCarousel {
        var title: String? = null
        var button_title: String? = null
        var button_app_url: JaldaviaUrlAction? = null
        var button_amplitude_event: AnalyticsEvent? = null
        var items: List<CityCard>? = null
        var amplitudeEvent: AnalyticsEvent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // For optional keys, a JSON null and an absent key both leave the local null, so
                // the two cases cannot be told apart afterwards.
                1 -> button_title = nullableStringAdapter.fromJson(reader)
                2 -> button_app_url = nullableJaldaviaUrlActionAdapter.fromJson(reader)
                3 -> button_amplitude_event = nullableAnalyticsEventAdapter.fromJson(reader)
                // Only a null list throws here; an empty array [] is accepted and yields an empty
                // list of cards.
                4 -> items = listOfCityCardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                5-> amplitudeEvent = nullableAnalyticsEventAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value, because each branch simply reassigns its local.
        return CityCardCarousel(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            button_title = button_title,
            button_app_url = button_app_url,
            button_amplitude_event = button_amplitude_event,
            items = items ?: throw Util.missingProperty("items", "items", reader),
            amplitude_event = amplitudeEvent
        )
    }

    override fun toJson(writer: JsonWriter, value_: CityCardCarousel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        // For a null optional value the adapter emits a JSON null, and JsonWriter drops that value
        // along with its name unless serializeNulls is enabled.
        writer.name("button_title")
        nullableStringAdapter.toJson(writer, value_.button_title)

        writer.name("button_app_url")
        nullableJaldaviaUrlActionAdapter.toJson(writer, value_.button_app_url)
        writer.name("button_amplitude_event")
        nullableAnalyticsEventAdapter.toJson(writer, value_.button_amplitude_event)
        writer.name("items")
        listOfCityCardAdapter.toJson(writer, value_.items)

        writer.name("amplitude_event")
        nullableAnalyticsEventAdapter.toJson(writer, value_.amplitude_event)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CityCardCarousel)"
}
