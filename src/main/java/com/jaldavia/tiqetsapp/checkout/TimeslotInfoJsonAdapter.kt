/*
 * Converts a TimeslotInfo to and from a JSON object. The three text fields may be null or absent
 * and default to null. The timeslots list is the only required field, and its elements are parsed
 * by whatever adapter Moshi supplies for ProductDetailsResponse.Timeslot. fromJson gathers the
 * keys in any order, skips unknown ones, and builds the object once the whole object has been
 * read. toJson emits the four fields in a fixed order.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("RedundantNullableReturnType", "UNUSED_EXPRESSION")
class TimeslotInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TimeslotInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("know_before_you_go",
            "must_know_info", "timeslot_step_text", "timeslots")

    /**
     * One nullable String adapter serves all three text fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "know_before_you_go")

    /**
     * Types.newParameterizedType describes List<ProductDetailsResponse.Timeslot>, so Moshi returns
     * a list adapter that parses each element with the Timeslot adapter.
     */
    private val listOfTimeslotAdapter: JsonAdapter<List<ProductDetailsResponse.Timeslot>> =
            moshi.adapter<List<ProductDetailsResponse.Timeslot>>(Types.newParameterizedType(List::class.java,
            ProductDetailsResponse.Timeslot::class.java), emptySet(), "timeslots")

    /**
     * 34 is the exact result length: 21 for the prefix, 12 for the class name and 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TimeslotInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): TimeslotInfo = reader.run {
        var know_before_you_go: String? = null
        var must_know_info: String? = null
        var timeslot_step_text: String? = null
        var timeslots: List<ProductDetailsResponse.Timeslot>? = null
        beginObject()
        while (hasNext()) {
            // Indices 0 to 3 match the order of the names in options.
            when (selectName(options)) {
                0 -> know_before_you_go = nullableStringAdapter.fromJson(this)
                1 -> must_know_info = nullableStringAdapter.fromJson(this)
                2 -> timeslot_step_text = nullableStringAdapter.fromJson(this)
                // An empty array is accepted as an empty list; only a JSON null or an absent key
                // fails.
                3 -> timeslots = listOfTimeslotAdapter.fromJson(this) ?: throw Util.unexpectedNull("timeslots",
                        "timeslots", this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // If timeslots never appeared, missingProperty is thrown here; the text fields simply stay
        // null.
        TimeslotInfo(
            know_before_you_go = know_before_you_go,
            must_know_info = must_know_info,
            timeslot_step_text = timeslot_step_text,
            timeslots = timeslots ?: throw Util.missingProperty("timeslots", "timeslots", this)
        )
    }

    /**
     * A null value throws; the text fields are still named and passed on when they are null.
     */
    override fun toJson(writer: JsonWriter, value: TimeslotInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("know_before_you_go")
        nullableStringAdapter.toJson(writer, value.know_before_you_go)
        writer.name("must_know_info")
        nullableStringAdapter.toJson(writer, value.must_know_info)
        writer.name("timeslot_step_text")
        nullableStringAdapter.toJson(writer, value.timeslot_step_text)
        writer.name("timeslots")
        listOfTimeslotAdapter.toJson(writer, value.timeslots)
        writer.endObject()
    }
}
