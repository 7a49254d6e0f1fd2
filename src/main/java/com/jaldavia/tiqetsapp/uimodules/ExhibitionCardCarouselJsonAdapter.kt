/*
 * Converts ExhibitionCardCarousel to and from a JSON object, matching keys against a fixed name
 * table and handing each value to a per-type adapter taken from Moshi. Reading gathers the fields
 * into local nullables and builds the carousel only after the object closes; writing emits all
 * four keys in a fixed order.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent

class ExhibitionCardCarouselJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExhibitionCardCarousel>() {
    /**
     * Each name's position is the index selectName returns, so this order must stay in step with
     * the when branches in fromJson.
     */
    private val options: Options =
        Options.of("title", "items", "amplitude_event", "amplitude_event_viewed")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * Each list element is read through Moshi's adapter for ExhibitionCard, so one card lacking
     * title or app_url aborts the whole carousel.
     */
    private val listOfExhibitionCardAdapter: JsonAdapter<List<ExhibitionCard>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                ExhibitionCard::class.java
            ), emptySet(), "items"
        )
    private val nullableAnalyticsEventAdapter: JsonAdapter<AnalyticsEvent?> =
        moshi.adapter(AnalyticsEvent::class.java, emptySet(), "amplitude_event")

    override fun fromJson(reader: JsonReader): ExhibitionCardCarousel {
        reader.beginObject()
        var title: String? = null
        var items: List<ExhibitionCard>? = null
        var amplitudeEvent: AnalyticsEvent? = null
        var amplitudeEventViewed: AnalyticsEvent? = null
        while (reader.hasNext()) {
            // A name outside the table yields -1 and its value is skipped; a repeated key
            // overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here with unexpectedNull,
                // unlike an absent key, which is only detected after endObject.
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)

                1 -> items = listOfExhibitionCardAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("items", "items", reader)

                2 -> amplitudeEvent = nullableAnalyticsEventAdapter.fromJson(reader)

                3 -> amplitudeEventViewed = nullableAnalyticsEventAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Title is checked before items, so an object missing both reports only title as the
        // missing property.
        return ExhibitionCardCarousel(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader),
            amplitude_event = amplitudeEvent,
            viewedAnalyticsEvent = amplitudeEventViewed
        )
    }

    override fun toJson(writer: JsonWriter, value: ExhibitionCardCarousel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("items")
        listOfExhibitionCardAdapter.toJson(writer, value.items)
        writer.name("amplitude_event")
        nullableAnalyticsEventAdapter.toJson(writer, value.amplitude_event)
        writer.name("amplitude_event_viewed")
        nullableAnalyticsEventAdapter.toJson(writer, value.viewedAnalyticsEvent)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExhibitionCardCarousel)"
}
