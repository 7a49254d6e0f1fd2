/*
 * Reads and writes MosaicCarousel as a JSON object with Moshi. fromJson collects each known field
 * into a local, skips unknown names and builds the carousel once the object ends. toJson writes
 * all seven names in a fixed order. items is the only required field. The nested items are decoded
 * through whatever adapter the Moshi instance returns for List<MosaicCarouselItem>.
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

class MosaicCarouselJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MosaicCarousel>() {

    /**
     * Positions in this list are the indexes selectName returns, so the when branches in fromJson
     * must follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "button_title",
        "button_app_url",
        "button_amplitude_event",
        "items",
        "amplitude_event_viewed",
        "amplitude_event_interacted"
    )

    /**
     * Serves both title and button_title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableJaldaviaUrlActionAdapter: JsonAdapter<JaldaviaUrlAction?> = moshi.adapter(
        JaldaviaUrlAction::class.java,
        emptySet(), "button_app_url"
    )

    /**
     * One adapter serves all three analytics event fields.
     */
    private val nullableAnalyticsEventAdapter: JsonAdapter<AnalyticsEvent?> = moshi.adapter(
        AnalyticsEvent::class.java,
        emptySet(), "button_amplitude_event"
    )

    /**
     * Built as a parameterized List<MosaicCarouselItem> type so Moshi resolves an adapter that
     * knows the element type rather than a raw list.
     */
    private val listOfMosaicCarouselItemAdapter: JsonAdapter<List<MosaicCarouselItem>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MosaicCarouselItem::class.java),
            emptySet(), "items"
        )

    override fun toString(): String = "GeneratedJsonAdapter(MosaicCarousel)"

    override fun fromJson(reader: JsonReader): MosaicCarousel {
        var title: String? = null
        var button_title: String? = null
        var button_app_url: JaldaviaUrlAction? = null
        var button_amplitude_event: AnalyticsEvent? = null
        // Kept nullable while reading, so a missing items key can be detected and reported after
        // the loop.
        var items: List<MosaicCarouselItem>? = null
        var amplitude_event_viewed: AnalyticsEvent? = null
        var amplitude_event_interacted: AnalyticsEvent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> button_title = nullableStringAdapter.fromJson(reader)
                2 -> button_app_url = nullableJaldaviaUrlActionAdapter.fromJson(reader)
                3 -> button_amplitude_event = nullableAnalyticsEventAdapter.fromJson(reader)
                // An explicit JSON null for items fails at once with unexpectedNull, while an
                // empty array is accepted as an empty list.
                4 -> items = listOfMosaicCarouselItemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("items", "items", reader)
                5 -> amplitude_event_viewed = nullableAnalyticsEventAdapter.fromJson(reader)
                6 -> amplitude_event_interacted = nullableAnalyticsEventAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Checked after endObject: if items never appeared, missingProperty is thrown, and all
        // other fields may stay null. For example, {"title":"x"} fails here, while {"items":[]}
        // gives a carousel with no items.
        return MosaicCarousel(
            title = title,
            button_title = button_title,
            button_app_url = button_app_url,
            button_amplitude_event = button_amplitude_event,
            items = items ?: throw Util.missingProperty("items", "items", reader),
            amplitude_event_viewed = amplitude_event_viewed,
            amplitude_event_interacted = amplitude_event_interacted,
        )
    }

    /**
     * A null carousel is rejected; callers who want null output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MosaicCarousel?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("button_title")
        nullableStringAdapter.toJson(writer, value_.button_title)
        writer.name("button_app_url")
        nullableJaldaviaUrlActionAdapter.toJson(writer, value_.button_app_url)
        writer.name("button_amplitude_event")
        nullableAnalyticsEventAdapter.toJson(writer, value_.button_amplitude_event)
        writer.name("items")
        listOfMosaicCarouselItemAdapter.toJson(writer, value_.items)
        writer.name("amplitude_event_viewed")
        nullableAnalyticsEventAdapter.toJson(writer, value_.amplitude_event_viewed)
        writer.name("amplitude_event_interacted")
        nullableAnalyticsEventAdapter.toJson(writer, value_.amplitude_event_interacted)
        writer.endObject()
    }
}
