/*
 * Converts a TicketOption to and from a JSON object, handing each field to a Moshi adapter that
 * the constructor looks up once. fromJson reads keys in any order into nullable locals, matching
 * names through the options table. It then checks the required fields and builds the object.
 * toJson writes the seven fields in one fixed order. Apart from these field adapters the class
 * keeps no state between calls.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.uimodules.remote.commonmodels.AvailabilityLabel
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import java.math.BigDecimal

@Suppress("RedundantNullableReturnType", "UNUSED_EXPRESSION")
class TicketOptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TicketOption>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, so
     * reordering this list without renumbering the when branches would send values to the wrong
     * fields.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("product_id", "title", "app_url", "availability",
                    "additional_cost", "timeslot_info", "is_sold_out")

    /**
     * Shared by both String fields, product_id and title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "product_id")

    private val jaldaviaUrlActionAdapter: JsonAdapter<JaldaviaUrlAction> =
            moshi.adapter<JaldaviaUrlAction>(JaldaviaUrlAction::class.java, emptySet(), "app_url")

    private val nullableAvailabilityLabelAdapter: JsonAdapter<AvailabilityLabel?> =
            moshi.adapter<AvailabilityLabel?>(AvailabilityLabel::class.java, emptySet(),
                    "availability")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
            moshi.adapter<BigDecimal?>(BigDecimal::class.java, emptySet(), "additional_cost")

    private val nullableTimeslotInfoAdapter: JsonAdapter<TimeslotInfo?> =
            moshi.adapter<TimeslotInfo?>(TimeslotInfo::class.java, emptySet(), "timeslot_info")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "is_sold_out")

    /**
     * The capacity 34 is the exact length of the result: 21 characters for the prefix, 12 for the
     * class name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TicketOption").append(')')
    }

    /**
     * Each branch overwrites its local, so a repeated key keeps its last value;
     * {"title":"A","title":"B"} yields title "B".
     */
    override fun fromJson(reader: JsonReader): TicketOption = reader.run {
        var product_id: String? = null
        var title: String? = null
        var app_url: JaldaviaUrlAction? = null
        var availability: AvailabilityLabel? = null
        var additional_cost: BigDecimal? = null
        var timeslot_info: TimeslotInfo? = null
        var is_sold_out: Boolean? = null
        beginObject()
        while (hasNext()) {
            // Returns the index of the matching name in options, or -1 when the name is not in the
            // table.
            when (selectName(options)) {
                // A JSON null on a required key fails here at once, before the rest of the object
                // is read.
                0 -> product_id = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("product_id",
                        "product_id", this)
                1 -> title = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("title", "title", this)
                2 -> app_url = jaldaviaUrlActionAdapter.fromJson(this) ?: throw Util.unexpectedNull("app_url",
                        "app_url", this)
                // Nullable fields accept JSON null, and they stay null if the key never appears.
                3 -> availability = nullableAvailabilityLabelAdapter.fromJson(this)
                4 -> additional_cost = nullableBigDecimalAdapter.fromJson(this)
                5 -> timeslot_info = nullableTimeslotInfoAdapter.fromJson(this)
                6 -> is_sold_out = booleanAdapter.fromJson(this) ?: throw Util.unexpectedNull("is_sold_out",
                        "is_sold_out", this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    // The value must be consumed too, otherwise the next hasNext or selectName
                    // call would find a value where a name is expected.
                    skipValue()
                }
            }
        }
        // Any required field that was never seen raises missingProperty at this point, naming the
        // first absent one in constructor order.
        endObject()
        TicketOption(
            product_id = product_id ?: throw Util.missingProperty("product_id", "product_id", this),
            title = title ?: throw Util.missingProperty("title", "title", this),
            app_url = app_url ?: throw Util.missingProperty("app_url", "app_url", this),
            availability = availability,
            additional_cost = additional_cost,
            timeslot_info = timeslot_info,
            is_sold_out = is_sold_out ?: throw Util.missingProperty("is_sold_out", "is_sold_out", this)
        )
    }

    /**
     * Nullable fields are still named and handed to their adapters when their value is null.
     */
    override fun toJson(writer: JsonWriter, value: TicketOption?) {
        // A null top-level value is rejected rather than written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_id")
        stringAdapter.toJson(writer, value.product_id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("app_url")
        jaldaviaUrlActionAdapter.toJson(writer, value.app_url)
        writer.name("availability")
        nullableAvailabilityLabelAdapter.toJson(writer, value.availability)
        writer.name("additional_cost")
        nullableBigDecimalAdapter.toJson(writer, value.additional_cost)
        writer.name("timeslot_info")
        nullableTimeslotInfoAdapter.toJson(writer, value.timeslot_info)
        writer.name("is_sold_out")
        booleanAdapter.toJson(writer, value.is_sold_out)
        writer.endObject()
    }
}
