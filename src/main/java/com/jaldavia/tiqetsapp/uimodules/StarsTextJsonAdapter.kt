/*
 * Reads and writes StarsText as a JSON object through Moshi. fromJson matches each key against the
 * options table, passes the value to the adapter for that field's type and skips unknown keys. It
 * checks the required text and app_url only after the closing brace. toJson writes all four keys
 * in declaration order. The field adapters are resolved from Moshi once, when the adapter is
 * built.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

class StarsTextJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StarsText>() {
    /**
     * A name's position in this list is its branch number in fromJson, for example "app_url" is 2,
     * so the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("stars", "text",
            "app_url", "amplitude_event")

    /**
     * javaObjectType asks for the boxed Float, so a JSON null comes back as null instead of
     * failing as it would for a primitive float.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "stars")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "text")

    private val jaldaviaUrlActionAdapter: JsonAdapter<JaldaviaUrlAction> =
            moshi.adapter(JaldaviaUrlAction::class.java, emptySet(), "app_url")

    private val nullableAnalyticsEventAdapter: JsonAdapter<AnalyticsEvent?> =
            moshi.adapter(AnalyticsEvent::class.java, emptySet(), "amplitude_event")

    override fun toString(): String = "GeneratedJsonAdapter(StarsText)"

    override fun fromJson(reader: JsonReader): StarsText {
        reader.beginObject()
        var stars: Float? = null
        var text: String? = null
        var app_url: JaldaviaUrlAction? = null
        var amplitude_event: AnalyticsEvent? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // stars stays null whether the key is absent or set to null.
                0 -> stars = nullableFloatAdapter.fromJson(reader)
                1 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                            "text", reader)
                }
                2 -> {
                    // A null app_url fails here at once, while an absent app_url fails after the
                    // loop instead.
                    app_url = jaldaviaUrlActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("app_url",
                            "app_url", reader)
                }
                3 -> amplitude_event = nullableAnalyticsEventAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Dropping the whole value lets an unknown key with a nested object or array
                    // be passed over in one call.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"text":"Great"} with no app_url throws a missing-property error even
        // though text is present.
        return StarsText(
                stars = stars,
                text = text ?: throw Util.missingProperty("text", "text", reader),
                app_url = app_url ?: throw Util.missingProperty("app_url", "app_url", reader),
                amplitude_event = amplitude_event
        )
    }

    override fun toJson(writer: JsonWriter, value: StarsText?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stars")
        nullableFloatAdapter.toJson(writer, value.stars)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("app_url")
        jaldaviaUrlActionAdapter.toJson(writer, value.app_url)
        writer.name("amplitude_event")
        nullableAnalyticsEventAdapter.toJson(writer, value.amplitude_event)
        writer.endObject()
    }
}
