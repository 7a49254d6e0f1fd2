/*
 * Converts the JSON object for ProductDetails.CheckoutMonthDetails to and from Moshi streams. The
 * Moshi instance supplies the delegate adapters once, at construction, and fromJson and toJson
 * pass each field's value through them. Reading accepts the keys in any order, while writing emits
 * both keys in a fixed order.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.jaldavia.tiqetsapp.checkout.data.ProductDetails.CheckoutDateDetail
import com.jaldavia.tiqetsapp.checkout.data.ProductDetails.CheckoutMonthDetails
import sb.Util

internal class ProductDetails_CheckoutMonthDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<CheckoutMonthDetails>() {
    /**
     * Key order fixes the indices that selectName returns in fromJson: 0 is month_summary and 1 is
     * date_details.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("month_summary",
        "date_details")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "month_summary")
    /**
     * Types.newParameterizedType keeps the element type, so each list item is read by Moshi's
     * adapter for CheckoutDateDetail.
     */
    private val listOfCheckoutDateDetailAdapter: JsonAdapter<List<CheckoutDateDetail>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CheckoutDateDetail::class.java),
        emptySet(), "date_details")

    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("ProductDetails.CheckoutMonthDetails")
            append(')') } 

    override fun fromJson(reader: JsonReader): CheckoutMonthDetails {
        var month_summary: String? = null
        var date_details: List<CheckoutDateDetail>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its last value. An explicit JSON null fails at once, but an
            // absent key fails only after the whole object is read.
            when (reader.selectName(options)) {
                0 -> month_summary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("month_summary", "month_summary", reader)
                1 -> date_details = listOfCheckoutDateDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date_details", "date_details", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required: if a key never appeared, its local is still null and
        // construction stops with Util.missingProperty.
        return CheckoutMonthDetails(
            month_summary = month_summary ?: throw Util.missingProperty("month_summary", "month_summary", reader),
            date_details = date_details ?: throw Util.missingProperty("date_details", "date_details", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CheckoutMonthDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("month_summary")
        stringAdapter.toJson(writer, value_.month_summary)
        writer.name("date_details")
        listOfCheckoutDateDetailAdapter.toJson(writer, value_.date_details)
        writer.endObject()
    }
}
