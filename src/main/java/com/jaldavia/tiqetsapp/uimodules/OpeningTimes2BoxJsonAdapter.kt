/*
 * Converts OpeningTimes2Box to and from JSON with Moshi, using sub-adapters fetched once from the
 * Moshi instance for the header, the two flags and the row list. fromJson reads keys in any order
 * into nullable locals, then builds the box, throwing if a required field is absent. toJson writes
 * all four keys in a fixed order.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OpeningTimes2BoxJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OpeningTimes2Box>() {
    /**
     * Key order fixes the indexes that selectName returns and that the when in fromJson matches
     * on, so a reorder here needs the same change there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header",
            "is_header_highlighted",
            "opening_times_timeranges",
            "is_first_row_highlighted")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "header")

    /**
     * Serves both is_header_highlighted and is_first_row_highlighted.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "is_header_highlighted")

    private val listOfOpeningTimes2TimeRangeRowAdapter: JsonAdapter<List<OpeningTimes2TimeRangeRow>> =
            moshi.adapter<List<OpeningTimes2TimeRangeRow>>(Types.newParameterizedType(List::class.java,
            OpeningTimes2TimeRangeRow::class.java), emptySet(), "opening_times_timeranges")

    /**
     * Capacity 38 is the exact length: 21 for the prefix, 16 for the class name and 1 for the
     * bracket.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("OpeningTimes2Box").append(')') }

    override fun fromJson(reader: JsonReader): OpeningTimes2Box {
        // A null local means the key has not been seen yet; a repeated key overwrites the earlier
        // value.
        var header: String? = null
        var isHeaderHighlighted: Boolean? = null
        var openingTimesTimeranges: List<OpeningTimes2TimeRangeRow>? = null
        var isFirstRowHighlighted: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null and an absent key both leave header null.
                0 -> header = nullableStringAdapter.fromJson(reader)
                1 -> isHeaderHighlighted = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("is_header_highlighted", "is_header_highlighted", reader)
                2 -> openingTimesTimeranges = listOfOpeningTimes2TimeRangeRowAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("opening_times_timeranges",
                        "opening_times_timeranges", reader)
                3 -> isFirstRowHighlighted = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("is_first_row_highlighted",
                        "is_first_row_highlighted", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required fields are checked only after the whole object has been consumed, so a missing
        // one throws with the reader already past the object.
        reader.endObject()
        return OpeningTimes2Box(
            header = header,
            is_header_highlighted = isHeaderHighlighted ?: throw Util.missingProperty("is_header_highlighted",
                    "is_header_highlighted", reader),
            opening_times_timeranges = openingTimesTimeranges ?: throw
                    Util.missingProperty("opening_times_timeranges", "opening_times_timeranges", reader),
            is_first_row_highlighted = isFirstRowHighlighted ?: throw
                    Util.missingProperty("is_first_row_highlighted", "is_first_row_highlighted", reader)
        )
    }

    /**
     * A null box is rejected; callers that need null must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: OpeningTimes2Box?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        nullableStringAdapter.toJson(writer, value_.header)
        writer.name("is_header_highlighted")
        booleanAdapter.toJson(writer, value_.is_header_highlighted)
        writer.name("opening_times_timeranges")
        listOfOpeningTimes2TimeRangeRowAdapter.toJson(writer,
                value_.opening_times_timeranges)
        writer.name("is_first_row_highlighted")
        booleanAdapter.toJson(writer, value_.is_first_row_highlighted)
        writer.endObject()
    }
}
