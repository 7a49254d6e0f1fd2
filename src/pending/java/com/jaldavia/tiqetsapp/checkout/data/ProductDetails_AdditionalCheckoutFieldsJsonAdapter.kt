/*
 * Converts ProductDetails.AdditionalCheckoutFields to and from JSON with three keys: a required
 * header string, an optional description and a required list of checkout fields. Unlike the other
 * two adapters it keeps no presence mask and always calls the primary constructor. An absent
 * description is passed as null, and an absent required key is rejected with missingProperty. No
 * constructor is cached, so the adapter holds no mutable state.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.jaldavia.tiqetsapp.checkout.data.ProductDetails.AdditionalCheckoutFields
import com.jaldavia.tiqetsapp.checkout.data.ProductDetails.CheckoutField
import sb.Util

class ProductDetails_AdditionalCheckoutFieldsJsonAdapter(moshi: Moshi) :
        JsonAdapter<AdditionalCheckoutFields>() {
    /**
     * Indices 0 to 2 follow this order and select the branches in fromJson.
     */
    private val options = JsonReader.Options.of("header", "description", "custom_checkout_fields")

    private val stringAdapter = moshi.adapter(String::class.java, emptySet(), "header")

    private val nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * Moshi resolves the element adapter from the parameterized List type, so each entry is
     * decoded as a CheckoutField.
     */
    private val listOfCheckoutFieldAdapter = moshi.adapter<List<CheckoutField>>(
            Types.newParameterizedType(List::class.java, CheckoutField::class.java), emptySet(),
            "custom_checkout_fields")

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProductDetails.AdditionalCheckoutFields)"
    }

    override fun fromJson(reader: JsonReader): AdditionalCheckoutFields {
        var header: String? = null
        var description: String? = null
        var custom_checkout_fields: List<CheckoutField>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null header or list fails at once with unexpectedNull, while
                // description accepts null.
                0 -> header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header",
                        "header", reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> custom_checkout_fields = listOfCheckoutFieldAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("custom_checkout_fields",
                        "custom_checkout_fields", reader)
            }
        }
        reader.endObject()
        // After the loop, a header or list key that never appeared throws missingProperty. An
        // empty JSON array is accepted and becomes an empty list.
        return AdditionalCheckoutFields(
                header ?: throw Util.missingProperty("header", "header", reader),
                description,
                custom_checkout_fields ?: throw Util.missingProperty("custom_checkout_fields",
                        "custom_checkout_fields", reader)
        )
    }

    /**
     * A null value is refused, and the keys are written in the same order as the options table.
     */
    override fun toJson(writer: JsonWriter, value_: AdditionalCheckoutFields?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        stringAdapter.toJson(writer, value_.header)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("custom_checkout_fields")
        listOfCheckoutFieldAdapter.toJson(writer, value_.custom_checkout_fields)
        writer.endObject()
    }
}
