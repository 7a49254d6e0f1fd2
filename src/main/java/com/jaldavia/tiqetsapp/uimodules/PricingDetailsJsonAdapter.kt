/*
 * Converts PricingDetails to and from a JSON object. items and total_price are required and may
 * not be null. subtotal, booking_fee, cancellation_fee and discount are optional, so a missing key
 * and a JSON null both end up as null. Each element of items goes through the adapter Moshi
 * resolves for PricingDetailItem, so its errors surface from inside this read.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class PricingDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PricingDetails>() {

    /**
     * The indices 0 to 5 used in fromJson follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "items",
            "subtotal",
            "booking_fee",
            "cancellation_fee",
            "discount",
            "total_price")

    private val listOfPricingDetailItemAdapter: JsonAdapter<List<PricingDetailItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PricingDetailItem::class.java),
            emptySet(), "items")

    /**
     * Nullable variant: a JSON null is stored as null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "subtotal")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "total_price")

    override fun fromJson(reader: JsonReader): PricingDetails {
        var items: List<PricingDetailItem>? = null
        var subtotal: String? = null
        var booking_fee: String? = null
        var cancellation_fee: String? = null
        var discount: String? = null
        var total_price: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An empty array is accepted and gives an empty list; only a JSON null fails here.
                0 -> items = this.listOfPricingDetailItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "items", "items", reader)
                1 -> subtotal = this.nullableStringAdapter.fromJson(reader)
                2 -> booking_fee = this.nullableStringAdapter.fromJson(reader)
                3 -> cancellation_fee = this.nullableStringAdapter.fromJson(reader)
                4 -> discount = this.nullableStringAdapter.fromJson(reader)
                // For example, {"items":[],"total_price":null} throws here, while leaving out
                // total_price throws missingProperty after endObject.
                5 -> total_price = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total_price",
                        "total_price", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only items and total_price are checked; the other four pass through as read, and stay
        // null if their keys never appeared.
        return PricingDetails(
                items = items ?: throw Util.missingProperty("items", "items", reader),
                subtotal = subtotal,
                booking_fee = booking_fee,
                cancellation_fee = cancellation_fee,
                discount = discount,
                total_price = total_price ?: throw Util.missingProperty("total_price", "total_price",
                 reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PricingDetails?) {
        // Rejects null for the whole object; null fields inside it are still allowed.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        this.listOfPricingDetailItemAdapter.toJson(writer, value.items)
        writer.name("subtotal")
        // A null field is written through nullValue, so whether its key appears in the output
        // follows the writer's serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, value.subtotal)
        writer.name("booking_fee")
        this.nullableStringAdapter.toJson(writer, value.booking_fee)
        writer.name("cancellation_fee")
        this.nullableStringAdapter.toJson(writer, value.cancellation_fee)
        writer.name("discount")
        this.nullableStringAdapter.toJson(writer, value.discount)
        writer.name("total_price")
        this.stringAdapter.toJson(writer, value.total_price)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PricingDetails)"
}
