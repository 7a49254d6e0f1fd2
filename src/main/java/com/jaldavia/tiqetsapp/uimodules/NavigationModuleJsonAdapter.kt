/*
 * Converts NavigationModule to and from a JSON object whose keys match its property names. Reading
 * walks the object key by key and hands each known key to a per-type adapter obtained from Moshi
 * at construction. It builds the object only after the closing brace, so required fields are
 * checked once every key has been seen. Writing emits all five keys in a fixed order, passing null
 * optional values through.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NavigationModuleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NavigationModule>() {

    /**
     * This order sets the indexes that selectName returns, with title as 0 and amplitude_event as
     * 4. Reordering it without changing the when branches would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "subtitle",
        "image_url",
        "app_url",
        "amplitude_event",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "image_url")

    private val jaldaviaUrlActionAdapter: JsonAdapter<JaldaviaUrlAction> =
        moshi.adapter(JaldaviaUrlAction::class.java, emptySet(), "app_url")

    private val nullableAnalyticsEventAdapter: JsonAdapter<AnalyticsEvent?> =
        moshi.adapter(AnalyticsEvent::class.java, emptySet(), "amplitude_event")

    /**
     * Capacity 38 is the exact length of the result: 21 characters for the prefix, 16 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("NavigationModule").append(')')
    }

    override fun fromJson(reader: JsonReader): NavigationModule {
        var title: String? = null
        var subtitle: String? = null
        var image_url: String? = null
        var app_url: JaldaviaUrlAction? = null
        var amplitude_event: AnalyticsEvent? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; for example, two title keys keep the
            // second.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails at once here, unlike an absent
                // key, which fails only after the object ends.
                0 ->
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                1 ->
                    subtitle = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                // image_url stays null whether the key is absent or holds JSON null.
                2 ->
                    image_url = nullableStringAdapter.fromJson(reader)
                3 ->
                    app_url = jaldaviaUrlActionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("app_url", "app_url", reader)
                4 ->
                    amplitude_event = nullableAnalyticsEventAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field absent from the object raises a missing-property error here; for
        // example, an object with title and app_url but no subtitle fails on subtitle.
        return NavigationModule(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            image_url = image_url,
            app_url = app_url ?: throw Util.missingProperty("app_url", "app_url", reader),
            amplitude_event = amplitude_event,
        )
    }

    /**
     * Null values are rejected rather than written as JSON null, so callers who need that must
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: NavigationModule?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.image_url)
        writer.name("app_url")
        jaldaviaUrlActionAdapter.toJson(writer, value.app_url)
        writer.name("amplitude_event")
        nullableAnalyticsEventAdapter.toJson(writer, value.amplitude_event)
        writer.endObject()
    }
}
