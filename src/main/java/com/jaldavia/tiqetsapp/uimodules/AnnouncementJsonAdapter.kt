/*
 * Converts an Announcement to and from a JSON object with Moshi, using the keys title, message,
 * app_url, amplitude_event and expanded_amplitude_event. fromJson reads the object key by key and
 * passes each known value to a nested adapter taken from the shared Moshi instance. It keeps each
 * result in a local variable and builds the Announcement only after the object has closed. title
 * and message must be present and non-null, while the other three may be null or missing. toJson
 * writes all five keys in a fixed order, including the null ones.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

class AnnouncementJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Announcement>() {
    /**
     * The order of these names sets the indexes that selectName returns in fromJson, so 0 is title
     * and 4 is expanded_amplitude_event. Reordering them means renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "message", "app_url", "amplitude_event", "expanded_amplitude_event")
    /**
     * One String adapter serves both title and message.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )
    private val nullableJaldaviaUrlActionAdapter: JsonAdapter<JaldaviaUrlAction?> = moshi.adapter(
        JaldaviaUrlAction::class.java,
        emptySet(),
        "app_url"
    )
    /**
     * Shared by amplitude_event and expanded_amplitude_event, since both have the same type.
     */
    private val nullableAnalyticsEventAdapter: JsonAdapter<AnalyticsEvent?> = moshi.adapter(
        AnalyticsEvent::class.java,
        emptySet(),
        "amplitude_event"
    )

    override fun toString(): String = "GeneratedJsonAdapter(Announcement)"

    override fun fromJson(reader: JsonReader): Announcement {
        reader.beginObject()
        var title: String? = null
        var message: String? = null
        var appUrl: JaldaviaUrlAction? = null
        var amplitudeEvent: AnalyticsEvent? = null
        var expandedAmplitudeEvent: AnalyticsEvent? = null
        // If a key appears twice, it is read again and the later value overwrites the earlier one.
        while (reader.hasNext()) {
            // A result of -1 means the key is not in options, so both its name and its value are
            // skipped and extra fields do not stop parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for title throws here, which is a separate error from
                    // the missing-property one raised at construction when the key never appears.
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("message", "message", reader)
                }
                // For app_url and both events, an explicit null and an absent key both leave the
                // local value null.
                2 -> appUrl = nullableJaldaviaUrlActionAdapter.fromJson(reader)
                3 -> amplitudeEvent = nullableAnalyticsEventAdapter.fromJson(reader)
                4 -> expandedAmplitudeEvent = nullableAnalyticsEventAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Announcement(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            app_url = appUrl,
            amplitude_event = amplitudeEvent,
            expanded_amplitude_event = expandedAmplitudeEvent
        )
    }

    override fun toJson(writer: JsonWriter, value_: Announcement?) {
        // This adapter always writes an object, so callers that need to write null wrap it with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("app_url")
        nullableJaldaviaUrlActionAdapter.toJson(writer, value_.app_url)
        writer.name("amplitude_event")
        nullableAnalyticsEventAdapter.toJson(writer, value_.amplitude_event)
        writer.name("expanded_amplitude_event")
        nullableAnalyticsEventAdapter.toJson(writer, value_.expanded_amplitude_event)
        writer.endObject()
    }
}
