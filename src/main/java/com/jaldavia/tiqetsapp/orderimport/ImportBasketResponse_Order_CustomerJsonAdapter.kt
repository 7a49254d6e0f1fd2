/*
 * Converts a Customer to and from a JSON object with email and order_count keys, using a String
 * adapter and an int adapter from Moshi. Both keys are required: fromJson skips unknown keys,
 * rejects a null for either field as it reads it, and throws after the closing brace if either key
 * never appeared. toJson writes both keys in that order.
 */
package com.jaldavia.tiqetsapp.orderimport

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImportBasketResponse_Order_CustomerJsonAdapter(moshi: Moshi) :
    JsonAdapter<ImportBasketResponse.Order.Customer>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "email",
            "order_count"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "email")

    /**
     * javaPrimitiveType gives the primitive int class; the !! cannot fail because Kotlin's Int
     * always has a primitive form.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(),
        "order_count")

    override fun toString(): String =
            "GeneratedJsonAdapter(ImportBasketResponse.Order.Customer)"

    override fun fromJson(reader: JsonReader): ImportBasketResponse.Order.Customer {
        reader.beginObject()
        var email: String? = null
        var order_count: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    email = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("email",
                                    "email", reader)
                }
                1 -> {
                    // The int adapter rejects a fractional or out-of-range number such as 2.5 here
                    // rather than rounding it.
                    order_count = this.intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("order_count",
                            "order_count", reader)
                }
            }
        }
        reader.endObject()
        // An object like {"email":"a@b"} reaches this point with order_count still null and throws
        // a missing-property error for it.
        return ImportBasketResponse.Order.Customer(
                email = email ?: throw Util.missingProperty("email", "email", reader),
                order_count = order_count ?: throw Util.missingProperty("order_count", "order_count",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ImportBasketResponse.Order.Customer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        this.stringAdapter.toJson(writer, value_.email)
        writer.name("order_count")
        this.intAdapter.toJson(writer, value_.order_count)
        writer.endObject()
    }
}
