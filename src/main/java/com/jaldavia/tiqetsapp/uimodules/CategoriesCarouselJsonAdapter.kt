/*
 * Reads and writes a CategoriesCarousel as a JSON object with the keys rows and
 * amplitude_event_viewed, delegating each value to an adapter obtained from the Moshi instance at
 * construction. fromJson scans keys in any order, holds values in locals and builds the carousel
 * only after the object closes, while toJson writes both keys in a fixed order.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent

class CategoriesCarouselJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoriesCarousel>() {
    /**
     * Index order here sets the numbers matched in fromJson: 0 is rows, 1 is
     * amplitude_event_viewed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rows", "amplitude_event_viewed")

    private val listOfRowAdapter = moshi.adapter<List<CategoriesCarousel.Row>>(Types.newParameterizedType(List::class.java, CategoriesCarousel.Row::class.java), emptySet(), "rows")

    private val nullableAnalyticsEventAdapter = moshi.adapter<AnalyticsEvent?>(AnalyticsEvent::class.java, emptySet(), "viewedAnalyticsEvent")

    override fun toString(): String = "GeneratedJsonAdapter(${"CategoriesCarousel"})"

    override fun fromJson(reader: JsonReader): CategoriesCarousel {
        var rows: List<CategoriesCarousel.Row>? = null
        var viewedAnalyticsEvent: AnalyticsEvent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for rows fails at once, while a missing rows key is caught only
                // when the object is built.
                0 -> rows = listOfRowAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rows", "rows", reader)
                1 -> viewedAnalyticsEvent = nullableAnalyticsEventAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If rows never appeared, missingProperty is thrown here; a missing viewed event simply
        // stays null.
        return CategoriesCarousel(
                rows = rows ?: throw Util.missingProperty("rows", "rows", reader),
                viewedAnalyticsEvent = viewedAnalyticsEvent
            )
    }

    override fun toJson(writer: JsonWriter, value: CategoriesCarousel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rows")
        listOfRowAdapter.toJson(writer, value.rows)
        writer.name("amplitude_event_viewed")
        nullableAnalyticsEventAdapter.toJson(writer, value.viewedAnalyticsEvent)
        writer.endObject()
    }
}
