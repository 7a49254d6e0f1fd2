/*
 * Converts AddonCardCarousel to and from JSON with Moshi, which finds this adapter by its class
 * name for the @JsonClass type. The constructor fetches the child adapters once. fromJson reads
 * keys in any order, matches each against options by index and holds values in locals. It builds
 * the carousel only after endObject. toJson writes all four keys in a fixed order.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class AddonCardCarouselJsonAdapter(moshi: Moshi) : JsonAdapter<AddonCardCarousel>() {
    /**
     * Key order fixes the indices selectName returns: 0 title, 1 items, 2 viewed, 3 interacted, so
     * reordering breaks the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "items",
                  "amplitude_event_viewed", "amplitude_event_interacted")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val listOfAddonCardAdapter: JsonAdapter<List<AddonCard>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AddonCard::class.java), emptySet(), "items")

    /**
     * One adapter serves both analytics fields; the name argument labels its errors.
     */
    private val nullableAnalyticsEventAdapter: JsonAdapter<AnalyticsEvent?> =
        moshi.adapter(AnalyticsEvent::class.java, emptySet(), "amplitude_event_viewed")

    public override fun toString(): kotlin.String = buildString(
            capacity = 39) {
            append("GeneratedJsonAdapter(").append("AddonCardCarousel")
            append(')')
            }

    public override fun fromJson(reader: JsonReader): AddonCardCarousel {
        var title: String? = null
        var items: List<AddonCard>? = null
        var amplitude_event_viewed: AnalyticsEvent? = null
        var amplitude_event_interacted: AnalyticsEvent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value drops nested objects or arrays whole, so unknown keys
                    // never derail parsing.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for title fails here; an absent title is caught only
                    // after the loop.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    items = listOfAddonCardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                }
                // For the optional events, a missing key and a JSON null both leave null.
                2 ->
                    amplitude_event_viewed = nullableAnalyticsEventAdapter.fromJson(reader)
                3 ->
                    amplitude_event_interacted = nullableAnalyticsEventAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required fields are checked after the object closes, so {"items": []} fails with a
        // missing-property error for title.
        return AddonCardCarousel(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                items = items ?: throw Util.missingProperty("items", "items", reader),
                amplitude_event_viewed = amplitude_event_viewed,
                amplitude_event_interacted = amplitude_event_interacted
                )
    }

    public override fun toJson(writer: JsonWriter, value_: AddonCardCarousel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("items")
        listOfAddonCardAdapter.toJson(writer, value_.items)
        writer.name("amplitude_event_viewed")
        // With serializeNulls off on the writer, a null event drops its key instead of writing
        // null.
        nullableAnalyticsEventAdapter.toJson(writer, value_.amplitude_event_viewed)
        writer.name("amplitude_event_interacted")
        nullableAnalyticsEventAdapter.toJson(writer, value_.amplitude_event_interacted)
        writer.endObject()
    }
}
