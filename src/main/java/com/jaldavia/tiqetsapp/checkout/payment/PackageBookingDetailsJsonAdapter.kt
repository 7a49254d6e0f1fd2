/*
 * Converts PackageBookingDetails to and from a JSON object with the keys product_id, booking_date
 * and timeslot_id, and hands each value to an adapter taken from the Moshi instance. Reading fills
 * three local slots as names match, then builds the object once the closing brace is consumed.
 * Writing emits all three keys in a fixed order.
 */
package com.jaldavia.tiqetsapp.checkout.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlinx.datetime.LocalDate

public class PackageBookingDetailsJsonAdapter(moshi: Moshi): JsonAdapter<PackageBookingDetails>() {
    /**
     * The index order here must match the 0, 1 and 2 branches in fromJson, so reordering these
     * names changes which slot each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product_id", "booking_date", "timeslot_id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "product_id")

    private val localDateAdapter: JsonAdapter<LocalDate> =
        moshi.adapter(LocalDate::class.java, emptySet(), "booking_date")

    /**
     * This is the same String lookup as stringAdapter, but typed nullable, so a JSON null for
     * timeslot_id is stored as null instead of raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "timeslot_id")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PackageBookingDetails").append(')') }

    override fun fromJson(reader: JsonReader): PackageBookingDetails {
        reader.beginObject()

        // The slots start as null so that, after the loop, a key that never appeared can be told
        // apart; for example, {"product_id":"p"} leaves booking_date null, which triggers
        // missingProperty.
        var product_id: String? = null
        var booking_date: LocalDate? = null
        var timeslot_id: String? = null
        // A key that appears twice overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here with unexpectedNull, rather
                // than later as a missing property.
                0 -> product_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product_id",
                    "product_id", reader)

                1 -> booking_date = localDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("booking_date",
                    "booking_date", reader)

                // No null check is made, so an absent timeslot_id and a null timeslot_id both end
                // up as null.
                2 -> timeslot_id = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value are consumed so that the next hasNext starts at
                    // the following key.
                    reader.skipValue()
                }
            }
        }
        // The whole object is consumed before required keys are checked, so a missing-property
        // error is raised after the reader has passed the closing brace.
        reader.endObject()
        return PackageBookingDetails(
            product_id = product_id ?: throw Util.missingProperty("product_id", "product_id", reader),
            booking_date = booking_date ?: throw Util.missingProperty("booking_date", "booking_date", reader),
            timeslot_id = timeslot_id
        )
    }

    override fun toJson(writer: JsonWriter, details: PackageBookingDetails?) {
        if (details == null) {
            // Callers that may hold a null value must use a nullSafe-wrapped adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_id")
        stringAdapter.toJson(writer, details.product_id)
        writer.name("booking_date")
        localDateAdapter.toJson(writer, details.booking_date)
        writer.name("timeslot_id")
        // Because the nullable adapter is used, a null timeslot_id does not throw here.
        nullableStringAdapter.toJson(writer, details.timeslot_id)
        writer.endObject()
    }
}
