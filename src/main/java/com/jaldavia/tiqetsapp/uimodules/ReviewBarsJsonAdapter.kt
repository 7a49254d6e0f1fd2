/*
 * Converts ReviewBars to and from a JSON object that holds five bar fills (floats) and five labels
 * (strings), one pair for each level from five down to one. fromJson reads the object's keys in
 * whatever order they arrive and stores each recognised value in a local. It builds ReviewBars
 * only after endObject, so all ten keys must be present and non-null. toJson writes the same ten
 * keys in a fixed order, five to one, fill before label. Both directions share the options table
 * and the two delegate adapters, which are resolved once from the Moshi instance passed to the
 * constructor.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReviewBarsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReviewBars>() {

    /**
     * Key table for selectName. Each name's position is the number matched by the when branches in
     * fromJson, so reordering or inserting a name here means renumbering those branches (for
     * example, "four_label" is index 3).
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "five_bar_fill",
        "five_label",
        "four_bar_fill",
        "four_label",
        "three_bar_fill",
        "three_label",
        "two_bar_fill",
        "two_label",
        "one_bar_fill",
        "one_label"
    )

    /**
     * One float adapter serves all five fill keys, even though it is registered under the first
     * key's name.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.javaPrimitiveType,
        emptySet(),
        "five_bar_fill"
    )

    /**
     * Likewise, one string adapter is shared by all five label keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "five_label"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(ReviewBars)"
    }

    /**
     * Each local starts null and doubles as a "not seen yet" flag, so a key that never appears is
     * detected after the loop rather than inside it.
     */
    override fun fromJson(reader: JsonReader): ReviewBars {
        var five_bar_fill: Float? = null
        var five_label: String? = null
        var four_bar_fill: Float? = null
        var four_label: String? = null
        var three_bar_fill: Float? = null
        var three_label: String? = null
        var two_bar_fill: Float? = null
        var two_label: String? = null
        var one_bar_fill: Float? = null
        var one_label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not in the table. If
            // a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required field fails here through
                    // Util.unexpectedNull instead of being treated as missing.
                    five_bar_fill =
                        floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "five_bar_fill",
                            "five_bar_fill",
                            reader
                        )
                }
                1 -> {
                    five_label =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "five_label",
                            "five_label",
                            reader
                        )
                }
                2 -> {
                    four_bar_fill =
                        floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "four_bar_fill",
                            "four_bar_fill",
                            reader
                        )
                }
                3 -> {
                    four_label =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "four_label",
                            "four_label",
                            reader
                        )
                }
                4 -> {
                    three_bar_fill =
                        floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "three_bar_fill",
                            "three_bar_fill",
                            reader
                        )
                }
                5 -> {
                    three_label =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "three_label",
                            "three_label",
                            reader
                        )
                }
                6 -> {
                    two_bar_fill =
                        floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "two_bar_fill",
                            "two_bar_fill",
                            reader
                        )
                }
                7 -> {
                    two_label =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "two_label",
                            "two_label",
                            reader
                        )
                }
                8 -> {
                    one_bar_fill =
                        floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "one_bar_fill",
                            "one_bar_fill",
                            reader
                        )
                }
                9 -> {
                    one_label =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "one_label",
                            "one_label",
                            reader
                        )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed as well as the name; otherwise the next hasNext
                    // or selectName would land on that value instead of the following key.
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the checks below, so a missing key is reported only after the
        // whole object has been read.
        reader.endObject()
        // Fields are checked in constructor order, so when several keys are absent the error names
        // the first in five-to-one order; for example, missing both four_label and one_bar_fill
        // reports four_label.
        return ReviewBars(
            five_bar_fill = five_bar_fill ?: throw Util.missingProperty(
                "five_bar_fill", "five_bar_fill", reader
            ),
            five_label = five_label ?: throw Util.missingProperty(
                "five_label", "five_label", reader
            ),
            four_bar_fill = four_bar_fill ?: throw Util.missingProperty(
                "four_bar_fill", "four_bar_fill", reader
            ),
            four_label = four_label ?: throw Util.missingProperty(
                "four_label", "four_label", reader
            ),
            three_bar_fill = three_bar_fill ?: throw Util.missingProperty(
                "three_bar_fill", "three_bar_fill", reader
            ),
            three_label = three_label ?: throw Util.missingProperty(
                "three_label", "three_label", reader
            ),
            two_bar_fill = two_bar_fill ?: throw Util.missingProperty(
                "two_bar_fill", "two_bar_fill", reader
            ),
            two_label = two_label ?: throw Util.missingProperty(
                "two_label", "two_label", reader
            ),
            one_bar_fill = one_bar_fill ?: throw Util.missingProperty(
                "one_bar_fill", "one_bar_fill", reader
            ),
            one_label = one_label ?: throw Util.missingProperty(
                "one_label", "one_label", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReviewBars?) {
        if (value_ == null) {
            // The exception is raised before anything is written, so the writer is left untouched.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this fixed order no matter how the input was ordered, and each value
        // goes through the same delegate adapter that reads it.
        writer.beginObject()
        writer.name("five_bar_fill")
        floatAdapter.toJson(writer, value_.five_bar_fill)
        writer.name("five_label")
        stringAdapter.toJson(writer, value_.five_label)
        writer.name("four_bar_fill")
        floatAdapter.toJson(writer, value_.four_bar_fill)
        writer.name("four_label")
        stringAdapter.toJson(writer, value_.four_label)
        writer.name("three_bar_fill")
        floatAdapter.toJson(writer, value_.three_bar_fill)
        writer.name("three_label")
        stringAdapter.toJson(writer, value_.three_label)
        writer.name("two_bar_fill")
        floatAdapter.toJson(writer, value_.two_bar_fill)
        writer.name("two_label")
        stringAdapter.toJson(writer, value_.two_label)
        writer.name("one_bar_fill")
        floatAdapter.toJson(writer, value_.one_bar_fill)
        writer.name("one_label")
        stringAdapter.toJson(writer, value_.one_label)
        writer.endObject()
    }
}
