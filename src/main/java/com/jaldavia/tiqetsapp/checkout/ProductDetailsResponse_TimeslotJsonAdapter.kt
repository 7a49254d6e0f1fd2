/*
 * Converts a timeslot to and from a JSON object with four required keys (id, title, enabled,
 * date_summary) and an optional integer max_tickets. fromJson loops over the object's keys, routes
 * each matched index to its adapter and skips the rest. After endObject it builds the Timeslot and
 * fails on any missing required key. toJson writes the five keys in options order.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.checkout.ProductDetailsResponse.Timeslot

class ProductDetailsResponse_TimeslotJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Timeslot>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "enabled",
            "date_summary", "max_tickets")

    /**
     * Serves id, title and date_summary alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "enabled")

    /**
     * Boxed Int adapter, so a JSON null or an absent max_tickets leaves the value null rather than
     * failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "max_tickets")

    override fun toString(): String = "GeneratedJsonAdapter(ProductDetailsResponse.Timeslot)"

    override fun fromJson(reader: JsonReader): Timeslot {
        var id: String? = null
        var title: String? = null
        var enabled: Boolean? = null
        var date_summary: String? = null
        var max_tickets: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                // enabled uses the non-null Boolean adapter, so unlike max_tickets its value is
                // never allowed to be null.
                2 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
                        "enabled", reader)
                3 -> date_summary = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("date_summary", "date_summary", reader)
                // Only max_tickets lacks a null check, and its null is passed straight to the
                // constructor.
                4 -> max_tickets = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in source order, so if both id and enabled are missing, the error
        // names id.
        return Timeslot(id = id ?: throw Util.missingProperty("id", "id", reader), title = title ?:
                throw Util.missingProperty("title", "title", reader), enabled = enabled ?:
                throw Util.missingProperty("enabled", "enabled", reader), date_summary =
                date_summary ?: throw Util.missingProperty("date_summary", "date_summary", reader),
                max_tickets = max_tickets)
    }

    /**
     * The Timeslot itself must be non-null even though max_tickets inside it may be null. Callers
     * that need to write null wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Timeslot?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("date_summary")
        stringAdapter.toJson(writer, value.date_summary)
        writer.name("max_tickets")
        nullableIntAdapter.toJson(writer, value.max_tickets)
        writer.endObject()
    }
}
