/*
 * Converts SimpleImageButton to and from JSON with five known keys. fromJson keeps one nullable
 * local per key, fills them while streaming the object once, and only after endObject checks that
 * title and app_url were present before constructing the button. toJson writes all five keys in
 * the same order as options, mapping viewedAnalyticsEvent back to "amplitude_event_viewed".
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class SimpleImageButtonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SimpleImageButton>() {
    /**
     * The position of each name is the index selectName returns, so it must stay in step with the
     * when branches in fromJson; -1 means an unrecognised key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image_url", "title", "app_url",
            "amplitude_event_interacted", "amplitude_event_viewed")

    /**
     * Both String adapters come from the same lookup; the nullable type only lets image_url keep
     * null, while title is null-checked in fromJson.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "image_url",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )

    private val jaldaviaUrlActionAdapter: JsonAdapter<JaldaviaUrlAction> =
            moshi.adapter(JaldaviaUrlAction::class.java, emptySet(), "app_url")

    /**
     * One adapter serves both analytics fields, since both are nullable AnalyticsEvent values.
     */
    private val nullableAnalyticsEventAdapter: JsonAdapter<AnalyticsEvent?> =
            moshi.adapter(AnalyticsEvent::class.java, emptySet(), "amplitude_event_interacted")

    /**
     * 39 equals 21 for the prefix, 17 for the class name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SimpleImageButton").append(')')
    }

    public override fun fromJson(reader: JsonReader): SimpleImageButton {
        var image_url: String? = null
        var title: String? = null
        var app_url: JaldaviaUrlAction? = null
        var amplitude_event_interacted: AnalyticsEvent? = null
        var amplitude_event_viewed: AnalyticsEvent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Optional fields accept an explicit JSON null or an absent key alike, leaving
                    // the local null.
                    image_url = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                }

                2 -> {
                    // Like title, app_url throws on an explicit null here and, if never seen, at
                    // construction below.
                    app_url = jaldaviaUrlActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("app_url",
                        "app_url", reader)
                }

                3 -> {
                    amplitude_event_interacted = nullableAnalyticsEventAdapter.fromJson(reader)
                }

                4 -> {
                    amplitude_event_viewed = nullableAnalyticsEventAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Missing required keys throw here; the local read from amplitude_event_viewed fills
        // viewedAnalyticsEvent.
        return SimpleImageButton(
            image_url = image_url,
            title = title ?: throw Util.missingProperty("title", "title", reader),
            app_url = app_url ?: throw Util.missingProperty("app_url", "app_url", reader),
            amplitude_event_interacted = amplitude_event_interacted,
            viewedAnalyticsEvent = amplitude_event_viewed,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SimpleImageButton?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.image_url)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("app_url")
        jaldaviaUrlActionAdapter.toJson(writer, value_.app_url)
        writer.name("amplitude_event_interacted")
        nullableAnalyticsEventAdapter.toJson(writer, value_.amplitude_event_interacted)
        writer.name("amplitude_event_viewed")
        nullableAnalyticsEventAdapter.toJson(writer, value_.viewedAnalyticsEvent)
        writer.endObject()
    }
}
