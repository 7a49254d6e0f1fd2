/*
 * Reads and writes LargeButton as a JSON object through Moshi's streaming API, passing each field
 * to an adapter that Moshi supplies for its type. fromJson keeps one local per field and fills
 * them as names arrive, in any order. It skips unknown names and checks the required title and
 * app_url only after the object closes. toJson writes all four names in a fixed order.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class LargeButtonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LargeButton>() {
    /**
     * selectName returns the position in this list, so this order must match the when branches in
     * fromJson: 0 title, 1 app_url, 2 style, 3 amplitude_event.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title",
            "app_url",
            "style",
            "amplitude_event",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    private val jaldaviaUrlActionAdapter: JsonAdapter<JaldaviaUrlAction> =
        moshi.adapter(
            JaldaviaUrlAction::class.java,
            emptySet(),
            "app_url",
        )

    private val nullableStyleAdapter: JsonAdapter<LargeButton.Style?> =
        moshi.adapter(
            LargeButton.Style::class.java,
            emptySet(),
            "style",
        )

    private val nullableAnalyticsEventAdapter: JsonAdapter<AnalyticsEvent?> =
        moshi.adapter(
            AnalyticsEvent::class.java,
            emptySet(),
            "amplitude_event",
        )

    override fun toString(): String = "GeneratedJsonAdapter(LargeButton)"

    override fun fromJson(reader: JsonReader): LargeButton {
        reader.beginObject()
        var title: String? = null
        var app_url: JaldaviaUrlAction? = null
        var style: LargeButton.Style? = null
        var amplitude_event: AnalyticsEvent? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so {"title":"A","title":"B"} ends with
            // title B.
            when (reader.selectName(options)) {
                0 ->
                    title =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "title",
                            "title",
                            reader,
                        )
                1 ->
                    app_url =
                        jaldaviaUrlActionAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "app_url",
                            "app_url",
                            reader,
                        )
                // Whatever the style and amplitude_event adapters return, null included, is stored
                // without a check. Title and app_url instead throw unexpectedNull on null.
                2 -> style = nullableStyleAdapter.fromJson(reader)
                3 -> amplitude_event = nullableAnalyticsEventAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent title or app_url throws missingProperty here. An absent style or
        // amplitude_event passes null to the constructor.
        return LargeButton(
            title = title ?: throw missingProperty("title", "title", reader),
            app_url = app_url ?: throw missingProperty("app_url", "app_url", reader),
            style = style,
            amplitude_event = amplitude_event,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: LargeButton?,
    ) {
        // This adapter cannot write a null LargeButton directly; nullable positions need the
        // nullSafe wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("app_url")
        jaldaviaUrlActionAdapter.toJson(writer, value_.app_url)
        writer.name("style")
        nullableStyleAdapter.toJson(writer, value_.style)
        writer.name("amplitude_event")
        nullableAnalyticsEventAdapter.toJson(writer, value_.amplitude_event)
        writer.endObject()
    }
}
