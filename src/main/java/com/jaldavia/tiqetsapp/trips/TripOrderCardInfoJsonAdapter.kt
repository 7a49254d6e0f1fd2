/*
 * Converts TripOrderCardInfo to and from a single JSON object with Moshi, using the property names
 * as keys. fromJson matches each incoming key to an index in the options list, hands the value to
 * an adapter for that type, and builds the object once the whole object is read. toJson writes
 * every key in a fixed order. All delegate adapters are obtained from the Moshi instance once, at
 * construction, and reused on every call.
 */
package com.jaldavia.tiqetsapp.trips

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TripOrderCardInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TripOrderCardInfo>() {
    /**
     * The order of these names fixes the indexes 0 to 4 that selectName returns in fromJson, so
     * reordering them without changing the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "image_info",
        "full_date_label",
        "timeslot_label",
        "summary_items",
        "show_reschedule_label",
    )

    /**
     * Nullable, so an explicit JSON null for image_info is accepted and kept as null.
     */
    private val nullableTripOrderImageInfoAdapter: JsonAdapter<TripOrderImageInfo?> =
        moshi.adapter(TripOrderImageInfo::class.java, emptySet(),
            "image_info")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "full_date_label")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "timeslot_label")

    private val listOfTripOrderItemAdapter =
        moshi.adapter<List<TripOrderItem>>(Types.newParameterizedType(List::class.java,
            TripOrderItem::class.java), emptySet(), "summary_items")

    override fun toString(): String = "GeneratedJsonAdapter(TripOrderCardInfo)"

    /**
     * Uses the primitive boolean type, so a JSON null here surfaces as a null result that fromJson
     * turns into an unexpectedNull error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
        "show_reschedule_label")
    /**
     * Each local starts as null, so after the loop null means the key never appeared; if a key
     * repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): TripOrderCardInfo {
        var image_info: TripOrderImageInfo? = null
        var full_date_label: String? = null
        var timeslot_label: String? = null
        var summary_items: List<TripOrderItem>? = null
        var show_reschedule_label: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> image_info = nullableTripOrderImageInfoAdapter.fromJson(reader)
                // An explicit JSON null for a required field fails right away with unexpectedNull,
                // which is a different error from the key being absent.
                1 -> full_date_label = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("full_date_label", "full_date_label", reader)
                2 -> timeslot_label = nullableStringAdapter.fromJson(reader)
                3 -> summary_items = listOfTripOrderItemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("summary_items", "summary_items", reader)
                4 -> show_reschedule_label = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("show_reschedule_label",
                        "show_reschedule_label", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the whole value of an unrecognised key, including nested objects or
                    // arrays, so extra fields in the payload are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields still null here were never sent and throw missingProperty, for example a
        // payload without summary_items; image_info and timeslot_label simply stay null.
        return TripOrderCardInfo(
            image_info = image_info,
            full_date_label = full_date_label
                ?: throw Util.missingProperty("full_date_label", "full_date_label", reader),
            timeslot_label = timeslot_label,
            summary_items = summary_items
                ?: throw Util.missingProperty("summary_items", "summary_items", reader),
            show_reschedule_label = show_reschedule_label
                ?: throw Util.missingProperty("show_reschedule_label", "show_reschedule_label",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TripOrderCardInfo?) {
        if (value_ == null) {
            // A null value is never written as a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Nullable fields are written with their key too, and whether a null value actually
        // appears in the output depends on the writer's serializeNulls setting.
        writer.name("image_info")
        nullableTripOrderImageInfoAdapter.toJson(writer, value_.image_info)
        writer.name("full_date_label")
        stringAdapter.toJson(writer, value_.full_date_label)
        writer.name("timeslot_label")
        nullableStringAdapter.toJson(writer, value_.timeslot_label)
        writer.name("summary_items")
        listOfTripOrderItemAdapter.toJson(writer, value_.summary_items)
        writer.name("show_reschedule_label")
        booleanAdapter.toJson(writer, value_.show_reschedule_label)
        writer.endObject()
    }
}
