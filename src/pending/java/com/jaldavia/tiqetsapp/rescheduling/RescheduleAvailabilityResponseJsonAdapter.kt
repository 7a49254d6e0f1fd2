/*
 * Converts RescheduleAvailabilityResponse to and from JSON with Moshi through the keys title and
 * date_picker. The constructor fetches a String adapter and a nullable DatePicker adapter from the
 * Moshi instance. fromJson walks the object's names against an options table and hands each value
 * to the matching adapter. toJson writes both keys in a fixed order. title is required and may not
 * be null, while date_picker may be absent or null.
 */
package com.jaldavia.tiqetsapp.rescheduling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RescheduleAvailabilityResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RescheduleAvailabilityResponse>() {
    /**
     * The order here fixes the selectName indices: 0 is title, 1 is date_picker, and any other
     * name returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "date_picker")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val nullableDatePickerAdapter:
        JsonAdapter<RescheduleAvailabilityResponse.DatePicker?> =
            moshi.adapter(
                RescheduleAvailabilityResponse.DatePicker::class.java, emptySet(),
                "date_picker"
            )

    override fun toString(): String = "GeneratedJsonAdapter(RescheduleAvailabilityResponse)"

    override fun fromJson(reader: JsonReader): RescheduleAvailabilityResponse {
        reader.beginObject()
        var title: String? = null
        var datePicker: RescheduleAvailabilityResponse.DatePicker? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }

                // An absent or null date_picker leaves the value null, and if the key repeats, the
                // last value wins.
                1 -> datePicker = nullableDatePickerAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check only fires when no title key appeared anywhere in the object.
        return RescheduleAvailabilityResponse(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            date_picker = datePicker
        )
    }

    override fun toJson(writer: JsonWriter, value: RescheduleAvailabilityResponse?) {
        // A null response is rejected, so nullable values need the nullSafe wrapper.
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("date_picker")
        // The date_picker name is written even when the picker is null, and the delegated adapter
        // handles the null value.
        nullableDatePickerAdapter.toJson(writer, value.date_picker)
        writer.endObject()
    }
}
