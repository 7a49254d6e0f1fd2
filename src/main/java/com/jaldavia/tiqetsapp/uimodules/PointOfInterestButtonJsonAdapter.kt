/*
 * Reads and writes PointOfInterestButton as a JSON object with the keys name, button_type, app_url
 * and amplitude_event, handing each value to a Moshi adapter fetched in the constructor. fromJson
 * gathers values while walking the object and constructs the button after endObject. name and
 * app_url are required and reject both absence and explicit null, while button_type and
 * amplitude_event may be missing or null. toJson emits all four keys in the same fixed order.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

class PointOfInterestButtonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PointOfInterestButton>() {
    /**
     * Positions 0 to 3 here map to the when branches in fromJson, so reordering this list without
     * renumbering those branches would assign values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "button_type", "app_url", "amplitude_event")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableButtonTypeAdapter: JsonAdapter<PointOfInterestButton.ButtonType?> =
            moshi.adapter(PointOfInterestButton.ButtonType::class.java, emptySet(), "button_type")

    private val jaldaviaUrlActionAdapter: JsonAdapter<JaldaviaUrlAction> =
            moshi.adapter(JaldaviaUrlAction::class.java, emptySet(), "app_url")

    private val nullableEventAdapter: JsonAdapter<AnalyticsEvent?> =
            moshi.adapter(AnalyticsEvent::class.java, emptySet(), "amplitude_event")

    override fun toString(): String = "GeneratedJsonAdapter(PointOfInterestButton)"

    override fun fromJson(reader: JsonReader): PointOfInterestButton {
        var name: String? = null
        var buttonType: PointOfInterestButton.ButtonType? = null
        var appUrl: JaldaviaUrlAction? = null
        var amplitudeEvent: AnalyticsEvent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options gives -1 and lands in else, which skips both the name and its
            // value so unknown fields are ignored; a key repeated in the object overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                1 -> buttonType = nullableButtonTypeAdapter.fromJson(reader)
                2 -> appUrl = jaldaviaUrlActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("app_url", "app_url", reader)
                3 -> amplitudeEvent = nullableEventAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing name or app_url is only detected here, after the reader has consumed the
        // closing brace.
        return PointOfInterestButton(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            button_type = buttonType,
            app_url = appUrl ?: throw Util.missingProperty("app_url", "app_url", reader),
            amplitude_event = amplitudeEvent
        )
    }

    override fun toJson(writer: JsonWriter, value: PointOfInterestButton?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("button_type")
        nullableButtonTypeAdapter.toJson(writer, value.button_type)
        writer.name("app_url")
        jaldaviaUrlActionAdapter.toJson(writer, value.app_url)
        writer.name("amplitude_event")
        nullableEventAdapter.toJson(writer, value.amplitude_event)
        writer.endObject()
    }
}
