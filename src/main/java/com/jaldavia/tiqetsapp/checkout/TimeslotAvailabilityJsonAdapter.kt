/*
 * Converts a TimeslotAvailability to and from a JSON object with three required fields. fromJson
 * matches each key against the options table, rejects a JSON null on any of the fields at once,
 * and skips unknown keys. After the object closes, an absent field raises missingProperty. toJson
 * writes id, title and enabled in that order.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("RedundantNullableReturnType", "UNUSED_EXPRESSION")
class TimeslotAvailabilityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TimeslotAvailability>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "enabled")

    /**
     * Used for both id and title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "enabled")

    /**
     * 42 is the exact result length: 21 for the prefix, 20 for the class name and 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("TimeslotAvailability").append(')')
    }

    override fun fromJson(reader: JsonReader): TimeslotAvailability = reader.run {
        var id: String? = null
        var title: String? = null
        var enabled: Boolean? = null
        beginObject()
        while (hasNext()) {
            // The indices 0 to 2 follow the order of the names in options.
            when (selectName(options)) {
                0 -> id = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("id", "id", this)
                1 -> title = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("title", "title", this)
                // An explicit null is rejected here, so enabled is never defaulted to false.
                2 -> enabled = booleanAdapter.fromJson(this) ?: throw Util.unexpectedNull("enabled", "enabled", this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    // Skipping the value as well as the name keeps the reader aligned on the next
                    // key.
                    skipValue()
                }
            }
        }
        endObject()
        // With duplicate keys the last value read wins, because each branch simply reassigns its
        // local.
        TimeslotAvailability(
            id = id ?: throw Util.missingProperty("id", "id", this),
            title = title ?: throw Util.missingProperty("title", "title", this),
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", this)
        )
    }

    /**
     * A null value throws instead of being written; nullable callers need the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: TimeslotAvailability?) {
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
        writer.endObject()
    }
}
