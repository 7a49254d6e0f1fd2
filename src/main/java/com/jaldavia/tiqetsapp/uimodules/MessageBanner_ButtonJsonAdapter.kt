/*
 * Converts a `MessageBanner.Button` between JSON and objects. Reading collects the title, the URL
 * action and the optional analytics event by key, and skips unknown keys. After the object closes,
 * it requires both title and app_url to be present. A JSON null for either one fails as soon as it
 * is read. Writing emits all three keys in a fixed order, so a missing event is written as an
 * explicit null.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.uimodules.MessageBanner.Button
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MessageBanner_ButtonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Button>() {
    /**
     * The list order fixes the `selectName` results: 0 for title, 1 for app_url and 2 for
     * amplitude_event.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "app_url", "amplitude_event")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "title")

    /**
     * `JaldaviaUrlAction` is read by whatever adapter the given Moshi instance returns for that
     * type, and a null result is treated as an error below.
     */
    private val jaldaviaUrlActionAdapter: JsonAdapter<JaldaviaUrlAction> = moshi.adapter<JaldaviaUrlAction>(JaldaviaUrlAction::class.java, emptySet(), "app_url")

    /**
     * The `amplitude_event` key is read as a nullable `AnalyticsEvent`, so the button may carry no
     * event.
     */
    private val nullableAnalyticsEventAdapter: JsonAdapter<AnalyticsEvent?> = moshi.adapter<AnalyticsEvent?>(AnalyticsEvent::class.java, emptySet(), "amplitude_event")

    override fun toString(): String = "GeneratedJsonAdapter(MessageBanner.Button)"

    override fun fromJson(reader: JsonReader): Button {
        var title: String? = null
        var app_url: JaldaviaUrlAction? = null
        var amplitude_event: AnalyticsEvent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null title throws right away. An absent title is caught only when the
                    // `Button` is built.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    // The URL action gets the same treatment as the title: a null value is
                    // rejected here, and a missing key is rejected after `endObject`.
                    app_url = jaldaviaUrlActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("app_url", "app_url", reader)
                }
                2 -> {
                    amplitude_event = nullableAnalyticsEventAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required fields are checked in declaration order, so when both are missing, the
        // error names `title`.
        return Button(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                app_url = app_url ?: throw Util.missingProperty("app_url", "app_url", reader),
                amplitude_event = amplitude_event
        )
    }

    /**
     * Passing null throws. Nullable buttons are handled by the banner adapter's nullable wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: Button?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("app_url")
        jaldaviaUrlActionAdapter.toJson(writer, value_.app_url)
        writer.name("amplitude_event")
        nullableAnalyticsEventAdapter.toJson(writer, value_.amplitude_event)
        writer.endObject()
    }
}
