/*
 * Converts BarcodeButton to and from a JSON object through Moshi, handing each field to an adapter
 * looked up once in the constructor. fromJson reads keys in any order into nullable locals, skips
 * unknown ones and constructs the button after the object closes. title and button_app_url must be
 * present and non-null, while amplitude_event may be missing or null. toJson always writes all
 * three keys in declaration order.
 */
package com.jaldavia.tiqetsapp.trips

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

class BarcodeButtonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BarcodeButton>() {
    /**
     * A name's position in this list is the index selectName returns, matched by the 0, 1 and 2
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "button_app_url",
            "amplitude_event")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * Parsing of button_app_url is delegated to whatever JaldaviaUrlAction adapter the Moshi
     * instance provides.
     */
    private val jaldaviaUrlActionAdapter: JsonAdapter<JaldaviaUrlAction> =
            moshi.adapter(JaldaviaUrlAction::class.java, emptySet(), "button_app_url")

    /**
     * The nullable adapter lets amplitude_event hold JSON null both when reading and when writing.
     */
    private val nullableAnalyticsEventAdapter: JsonAdapter<AnalyticsEvent?> =
            moshi.adapter(AnalyticsEvent::class.java, emptySet(), "amplitude_event")

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("BarcodeButton").append(')') }

    override fun fromJson(reader: JsonReader): BarcodeButton {
        var title: String? = null
        var button_app_url: JaldaviaUrlAction? = null
        var amplitude_event: AnalyticsEvent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                // Whatever the delegate returns is kept; if it yields null for a key that is
                // present, parsing fails here and names the key, rather than failing at
                // construction.
                1 -> button_app_url = jaldaviaUrlActionAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("button_app_url", "button_app_url", reader)
                2 -> amplitude_event = nullableAnalyticsEventAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The two required fields are checked for absence only here, after the whole object has
        // been read, so key order in the JSON does not matter.
        return BarcodeButton(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            button_app_url = button_app_url ?:
                    throw Util.missingProperty("button_app_url", "button_app_url", reader),
            amplitude_event = amplitude_event,
        )
    }

    override fun toJson(writer: JsonWriter, value_: BarcodeButton?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("button_app_url")
        jaldaviaUrlActionAdapter.toJson(writer, value_.button_app_url)
        writer.name("amplitude_event")
        nullableAnalyticsEventAdapter.toJson(writer, value_.amplitude_event)
        writer.endObject()
    }
}
