/*
 * Reads and writes NavigationMedium as a JSON object with Moshi. fromJson fills locals from known
 * names, skips the others, then builds the object after endObject. title and app_url are required,
 * while amplitude_event may be absent or null. toJson writes the three names in a fixed order.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

class NavigationMediumJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NavigationMedium>() {

    /**
     * The when branches in fromJson depend on this order of names.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "app_url", "amplitude_event")

    /**
     * Non-null adapters for title and app_url; if they return null, fromJson turns it into an
     * unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val jaldaviaUrlActionAdapter: JsonAdapter<JaldaviaUrlAction> =
        moshi.adapter(JaldaviaUrlAction::class.java, emptySet(), "app_url")

    private val nullableAnalyticsEventAdapter: JsonAdapter<AnalyticsEvent?> = moshi.adapter(
        AnalyticsEvent::class.java,
        emptySet(), "amplitude_event"
    )

    override fun toString(): String = "GeneratedJsonAdapter(NavigationMedium)"

    override fun fromJson(reader: JsonReader): NavigationMedium {
        var title: String? = null
        var app_url: JaldaviaUrlAction? = null
        var amplitude_event: AnalyticsEvent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for title or app_url fails here, while a missing key is caught
                // later by missingProperty.
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> app_url = jaldaviaUrlActionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("app_url", "app_url", reader)
                2 -> amplitude_event = nullableAnalyticsEventAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, {"title":"Home"} without app_url throws missingProperty for app_url, and
        // amplitude_event stays null when it is absent.
        return NavigationMedium(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            app_url = app_url ?: throw Util.missingProperty("app_url", "app_url", reader),
            amplitude_event = amplitude_event,
        )
    }

    /**
     * Rejects a null value; wrap with nullSafe() to write JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: NavigationMedium?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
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
