/*
 * Converts RescheduleOrderRequest to and from a JSON object with the keys order_reference_id,
 * product_date and timeslot_id. order_reference_id and product_date are required and fail on null
 * or absence, while timeslot_id is optional. Child adapters are fetched once from Moshi in the
 * constructor and reused by each fromJson and toJson call.
 */
package com.jaldavia.tiqetsapp.rescheduling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import org.joda.time.LocalDate

class RescheduleOrderRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RescheduleOrderRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("order_reference_id",
        "product_date", "timeslot_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "order_reference_id")

    /**
     * The Moshi instance must supply a LocalDate adapter. product_date is both read and written
     * through it, so that adapter decides the date's wire format.
     */
    private val localDateAdapter: JsonAdapter<LocalDate> =
        moshi.adapter<LocalDate>(LocalDate::class.java, emptySet(), "product_date")

    /**
     * A separate nullable String adapter lets timeslot_id accept a JSON null, while
     * order_reference_id, read through stringAdapter, does not.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "timeslot_id")

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("RescheduleOrderRequest").append(')') }

    override fun fromJson(reader: JsonReader): RescheduleOrderRequest {
        var order_reference_id: String? = null
        var product_date: LocalDate? = null
        var timeslot_id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> order_reference_id = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("order_reference_id", "order_reference_id", reader)
                1 -> product_date = localDateAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "product_date", "product_date", reader)
                // There is no null check here, so a null timeslot_id and a missing one both end up
                // as null in the request.
                2 -> timeslot_id = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with only order_reference_id and product_date builds a request whose
        // timeslot_id is null, while an object without product_date throws missingProperty here.
        return RescheduleOrderRequest(
            order_reference_id = order_reference_id ?: throw
                    missingProperty("order_reference_id", "order_reference_id", reader),
            product_date = product_date ?: throw missingProperty("product_date", "product_date",
                reader),
            timeslot_id = timeslot_id
        )
    }

    override fun toJson(writer: JsonWriter, value: RescheduleOrderRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_reference_id")
        stringAdapter.toJson(writer, value.order_reference_id)
        writer.name("product_date")
        localDateAdapter.toJson(writer, value.product_date)
        writer.name("timeslot_id")
        nullableStringAdapter.toJson(writer, value.timeslot_id)
        writer.endObject()
    }
}
