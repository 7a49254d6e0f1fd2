/*
 * Reads and writes a month's details as JSON with a "month_summary" string and a "date_details"
 * array. The array's elements are handled by whatever adapter the given Moshi supplies for
 * DateDetail, so this class only frames the object and checks that its keys are present. Unknown
 * keys are skipped. Both keys must be present and non-null, and toJson writes them in a fixed
 * order.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.checkout.ProductDetailsResponse.DateDetail
import com.jaldavia.tiqetsapp.checkout.ProductDetailsResponse.MonthDetails

class ProductDetailsResponse_MonthDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MonthDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("month_summary", "date_details")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "month_summary")

    /**
     * Resolved once in the constructor. Moshi must be able to produce a DateDetail adapter at that
     * point, or construction fails.
     */
    private val listOfDateDetailAdapter: JsonAdapter<List<DateDetail>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DateDetail::class.java),
                emptySet(), "date_details")

    override fun toString(): String = "GeneratedJsonAdapter(ProductDetailsResponse.MonthDetails)"

    override fun fromJson(reader: JsonReader): MonthDetails {
        var month_summary: String? = null
        var date_details: List<DateDetail>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> month_summary = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("month_summary", "month_summary", reader)
                // An error raised while reading any DateDetail element propagates out of this call
                // and aborts reading the whole month.
                1 -> date_details = listOfDateDetailAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("date_details", "date_details", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"month_summary":"May","date_details":[]} yields a MonthDetails with an empty list.
        // Dropping date_details instead raises a missing-property error here.
        return MonthDetails(month_summary = month_summary ?: throw
                Util.missingProperty("month_summary", "month_summary", reader),
                date_details = date_details ?: throw
                        Util.missingProperty("date_details", "date_details", reader))
    }

    override fun toJson(writer: JsonWriter, value: MonthDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("month_summary")
        stringAdapter.toJson(writer, value.month_summary)
        writer.name("date_details")
        listOfDateDetailAdapter.toJson(writer, value.date_details)
        writer.endObject()
    }
}
