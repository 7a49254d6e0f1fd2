/*
 * Converts the whole OpeningTimes2 module to and from JSON with Moshi. fromJson walks the object
 * once, filling a nullable local per key and handing boxes to the List adapter, which uses the
 * adapter Moshi provides for OpeningTimes2Box on each element. It then builds the module, throwing
 * when a required field is absent. toJson writes all six keys in a fixed order with the same
 * sub-adapters.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent

class OpeningTimes2JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OpeningTimes2>() {
    /**
     * Each key's position is the index matched in fromJson: header is 0 and amplitude_event is 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header",
            "is_header_highlighted",
            "header_suffix",
            "is_header_suffix_highlighted",
            "boxes",
            "amplitude_event")

    /**
     * Used for both header and header_suffix.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "header")

    /**
     * Used for both highlight flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "is_header_highlighted")

    private val listOfOpeningTimes2BoxAdapter: JsonAdapter<List<OpeningTimes2Box>> =
            moshi.adapter<List<OpeningTimes2Box>>(Types.newParameterizedType(List::class.java,
            OpeningTimes2Box::class.java), emptySet(), "boxes")

    /**
     * amplitude_event may be null, so its adapter is nullable and no null check follows its read.
     */
    private val nullableAnalyticsEventAdapter: JsonAdapter<AnalyticsEvent?> =
            moshi.adapter<AnalyticsEvent?>(AnalyticsEvent::class.java, emptySet(), "amplitude_event")

    /**
     * 35 = 21 for the prefix + 13 for OpeningTimes2 + 1 for the bracket.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("OpeningTimes2").append(')') }

    override fun fromJson(reader: JsonReader): OpeningTimes2 {
        // Locals start null to mark keys not yet seen; the last value for a repeated key wins.
        var header: String? = null
        var isHeaderHighlighted: Boolean? = null
        var headerSuffix: String? = null
        var isHeaderSuffixHighlighted: Boolean? = null
        var boxes: List<OpeningTimes2Box>? = null
        var amplitudeEvent: AnalyticsEvent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example {"boxes": [], "is_header_highlighted": true} matches index 4 then 1,
            // leaves is_header_suffix_highlighted unset, and so building the module throws
            // missingProperty for it.
            when (reader.selectName(options)) {
                0 -> header = nullableStringAdapter.fromJson(reader)
                1 -> isHeaderHighlighted = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("is_header_highlighted", "is_header_highlighted", reader)
                2 -> headerSuffix = nullableStringAdapter.fromJson(reader)
                3 -> isHeaderSuffixHighlighted = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("is_header_suffix_highlighted",
                        "is_header_suffix_highlighted", reader)
                // An explicit null for boxes throws at once, while an empty list is accepted.
                4 -> boxes = listOfOpeningTimes2BoxAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("boxes", "boxes", reader)
                5 -> amplitudeEvent = nullableAnalyticsEventAdapter.fromJson(reader)
                -1 -> {
                    // Keys outside the options list are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // header, header_suffix and amplitude_event stay null when absent; the other three are
        // required.
        return OpeningTimes2(
            header = header,
            is_header_highlighted = isHeaderHighlighted ?: throw Util.missingProperty("is_header_highlighted",
                    "is_header_highlighted", reader),
            header_suffix = headerSuffix,
            is_header_suffix_highlighted = isHeaderSuffixHighlighted ?: throw
                    Util.missingProperty("is_header_suffix_highlighted", "is_header_suffix_highlighted", reader),
            boxes = boxes ?: throw Util.missingProperty("boxes", "boxes", reader),
            amplitude_event = amplitudeEvent
        )
    }

    /**
     * Throws on a null module; wrap the adapter with nullSafe() to allow one.
     */
    override fun toJson(writer: JsonWriter, value_: OpeningTimes2?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A null header, suffix or event is written as null or dropped, depending on the writer's
        // serializeNulls setting.
        writer.name("header")
        nullableStringAdapter.toJson(writer, value_.header)
        writer.name("is_header_highlighted")
        booleanAdapter.toJson(writer, value_.is_header_highlighted)
        writer.name("header_suffix")
        nullableStringAdapter.toJson(writer, value_.header_suffix)
        writer.name("is_header_suffix_highlighted")
        booleanAdapter.toJson(writer, value_.is_header_suffix_highlighted)
        writer.name("boxes")
        listOfOpeningTimes2BoxAdapter.toJson(writer, value_.boxes)
        writer.name("amplitude_event")
        nullableAnalyticsEventAdapter.toJson(writer, value_.amplitude_event)
        writer.endObject()
    }
}
