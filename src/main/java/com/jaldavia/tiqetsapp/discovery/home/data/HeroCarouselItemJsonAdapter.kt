/*
 * Converts HeroCarouselItem to and from JSON with Moshi, delegating each property to an adapter
 * resolved once in the constructor. fromJson gathers values into nullable locals while walking the
 * object, then builds the item after endObject, so checks for absent required keys run only once
 * the whole object is read. app_url and title are required; image_url, subtitle and
 * amplitude_event_interacted may be null or absent, and unknown keys are skipped.
 */
package com.jaldavia.tiqetsapp.discovery.home.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

class HeroCarouselItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HeroCarouselItem>() {

    /**
     * Positions 0 to 4 in this table are the indices that selectName returns and that the when
     * branches in fromJson expect.
     */
    private val options = JsonReader.Options.of(
        "app_url",
        "image_url",
        "title",
        "subtitle",
        "amplitude_event_interacted",
    )

    private val jaldaviaUrlActionAdapter = moshi.adapter<JaldaviaUrlAction>(
        JaldaviaUrlAction::class.java,
        emptySet(),
        "app_url",
    )

    /**
     * Shared by image_url and subtitle, since both are nullable strings.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "image_url",
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "title",
    )

    private val nullableAnalyticsEventAdapter = moshi.adapter<AnalyticsEvent?>(
        AnalyticsEvent::class.java,
        emptySet(),
        "amplitude_event_interacted",
    )

    override fun fromJson(reader: JsonReader): HeroCarouselItem {
        var app_url: JaldaviaUrlAction? = null
        var image_url: String? = null
        var title: String? = null
        var subtitle: String? = null
        var amplitude_event_interacted: AnalyticsEvent? = null

        reader.beginObject()
        while (reader.hasNext()) {

            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails right here with unexpectedNull,
                // before the rest of the object is read.
                0 -> app_url = jaldaviaUrlActionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("app_url", "app_url", reader)
                1 -> image_url = nullableStringAdapter.fromJson(reader)
                2 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                3 -> subtitle = nullableStringAdapter.fromJson(reader)
                4 -> amplitude_event_interacted = nullableAnalyticsEventAdapter.fromJson(reader)
                -1 -> {
                    // For an unknown key, skipName and then skipValue discard the whole pair, so
                    // the loop stays positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absent required keys are caught here; for {"image_url":"a.png"} both are missing and
        // app_url is reported, because its argument is evaluated before title's.
        return HeroCarouselItem(
            app_url = app_url ?: throw Util.missingProperty("app_url", "app_url", reader),
            image_url = image_url,
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle,
            amplitude_event_interacted = amplitude_event_interacted,
        )
    }

    override fun toJson(writer: JsonWriter, value_: HeroCarouselItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("app_url")
        jaldaviaUrlActionAdapter.toJson(writer, value_.app_url)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.image_url)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("amplitude_event_interacted")
        nullableAnalyticsEventAdapter.toJson(writer, value_.amplitude_event_interacted)
        writer.endObject()
    }

    /**
     * Capacity 38 is the exact length: 21 prefix characters, 16 for HeroCarouselItem and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("HeroCarouselItem").append(')')
    }
}
