/*
 * Converts RescheduleOrderRequest to and from a JSON object with three snake_case keys. At
 * construction it obtains one sub-adapter per property type from the given Moshi instance.
 * fromJson reads the keys in any order into nullable locals and hands each value to its
 * sub-adapter. After the object closes, it checks that both required fields were seen before
 * building the request. toJson writes all three keys in a fixed order through the same
 * sub-adapters.
 */
package com.jaldavia.tiqetsapp.reschedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlinx.datetime.LocalDate

/**
 * ClassJsonAdapter for [RescheduleOrderRequest].
 */
public class RescheduleOrderRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RescheduleOrderRequest>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson use
     * those same indexes (0, 1, 2), so the order here and there must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order_reference_id",
            "product_date", "timeslot_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "order_reference_id")

    private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter<LocalDate>(LocalDate::class.java,
            emptySet(), "product_date")

    /**
     * Same String class as stringAdapter but typed nullable, so a JSON null for timeslot_id is
     * accepted instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "timeslot_id")

    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("RescheduleOrderRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): RescheduleOrderRequest {
        // The locals start as null so that a key missing from the input can be detected after the
        // loop. If a key appears twice, the later value overwrites the earlier one.
        var order_reference_id: String? = null
        var product_date: LocalDate? = null
        var timeslot_id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here with unexpectedNull. A key
                // that is absent fails later with missingProperty.
                0 -> order_reference_id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("order_reference_id", "order_reference_id",
                            reader)

                1 -> product_date = localDateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("product_date", "product_date", reader)

                // A null value and a missing key both leave timeslot_id null, so the two inputs
                // produce the same request.
                2 -> timeslot_id = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"order_reference_id":"A1"} passes the loop but throws missingProperty for
        // product_date here. If only timeslot_id is missing, the request is built with a null
        // timeslot.
        return RescheduleOrderRequest(
            order_reference_id = order_reference_id ?: throw Util.missingProperty("order_reference_id", "order_reference_id", reader),
            product_date = product_date ?: throw Util.missingProperty("product_date", "product_date", reader),
            timeslot_id = timeslot_id,
        )
    }

    /**
     * A null value throws instead of writing a JSON null; callers that need that must wrap the
     * adapter with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value: RescheduleOrderRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_reference_id")
        stringAdapter.toJson(writer, value.order_reference_id)
        writer.name("product_date")
        localDateAdapter.toJson(writer, value.product_date)
        writer.name("timeslot_id")
        // The timeslot_id name is written even when the value is null; the nullable adapter then
        // writes the null itself.
        nullableStringAdapter.toJson(writer, value.timeslot_id)
        writer.endObject()
    }
}
