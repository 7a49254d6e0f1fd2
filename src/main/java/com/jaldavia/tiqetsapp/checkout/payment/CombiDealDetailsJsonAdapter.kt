/*
 * Converts CombiDealDetails to and from a JSON object, with one key per constructor property.
 * Reading fills local nullable slots while keys arrive in any order. It builds the object only
 * after the closing brace is consumed, so a missing required key is detected only once the whole
 * object has been read. Writing emits all six keys in declaration order, and each value goes
 * through an adapter taken from the Moshi instance at construction.
 */
package com.jaldavia.tiqetsapp.checkout.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlinx.datetime.LocalDate

class CombiDealDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<CombiDealDetails>() {
    /**
     * Key order matters: selectName returns the position in this list, and the when branches in
     * fromJson rely on 0 for combi_deal_id through 5 for selected_variant_language.
     */
    private val options = JsonReader.Options.of("combi_deal_id",
        "product_id", "booking_date", "timeslot_id", "variants", "selected_variant_language")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "combi_deal_id")

    private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java, emptySet(),
        "booking_date")

    /**
     * Shared by timeslot_id and selected_variant_language. Unlike stringAdapter, its result is
     * kept even when the JSON value is null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "timeslot_id")

    private val listOfBookedVariantAdapter = moshi.adapter<List<BookedVariant>>(Types.newParameterizedType(List::class.java, BookedVariant::class.java), emptySet(), "variants")

    override fun toString(): String = "GeneratedJsonAdapter(CombiDealDetails)"

    override fun fromJson(reader: JsonReader): CombiDealDetails {
        var combi_deal_id: String? = null
        var product_id: String? = null
        var booking_date: LocalDate? = null
        var timeslot_id: String? = null
        var variants: List<BookedVariant>? = null
        var selected_variant_language: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order, and a repeated key overwrites the earlier value, so two
            // product_id entries leave the second one.
            when (reader.selectName(options)) {
                // A required key that is present with a null value, such as "variants": null,
                // fails here at once via unexpectedNull, before the object ends.
                0 -> combi_deal_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("combi_deal_id",
                    "combi_deal_id", reader)
                1 -> product_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product_id",
                    "product_id", reader)
                2 -> booking_date = localDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("booking_date",
                    "booking_date", reader)
                3 -> timeslot_id = nullableStringAdapter.fromJson(reader)
                4 -> variants = listOfBookedVariantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variants",
                    "variants", reader)
                5 -> selected_variant_language = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped so that the reader is positioned
                    // on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent required key throws missingProperty here. The two nullable fields end up null
        // whether their key was absent or explicitly null.
        return CombiDealDetails(
            combi_deal_id = combi_deal_id ?: throw Util.missingProperty("combi_deal_id", "combi_deal_id", reader),
            product_id = product_id ?: throw Util.missingProperty("product_id", "product_id", reader),
            booking_date = booking_date ?: throw Util.missingProperty("booking_date", "booking_date", reader),
            timeslot_id = timeslot_id,
            variants = variants ?: throw Util.missingProperty("variants", "variants", reader),
            selected_variant_language = selected_variant_language
        )
    }

    override fun toJson(writer: JsonWriter, value_: CombiDealDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("combi_deal_id")
        stringAdapter.toJson(writer, value_.combi_deal_id)
        writer.name("product_id")
        stringAdapter.toJson(writer, value_.product_id)
        writer.name("booking_date")
        localDateAdapter.toJson(writer, value_.booking_date)
        writer.name("timeslot_id")
        nullableStringAdapter.toJson(writer, value_.timeslot_id)
        writer.name("variants")
        listOfBookedVariantAdapter.toJson(writer, value_.variants)
        writer.name("selected_variant_language")
        nullableStringAdapter.toJson(writer, value_.selected_variant_language)
        writer.endObject()
    }
}
