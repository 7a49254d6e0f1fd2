/*
 * Converts ImportBasketResponse to and from JSON with Moshi, handing each value to an adapter
 * taken from the Moshi instance at construction. fromJson holds each field in a nullable local
 * while it walks the object and builds the data class only after the closing brace. toJson writes
 * the three keys in a fixed order.
 */
package com.jaldavia.tiqetsapp.orderimport

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ImportBasketResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ImportBasketResponse>() {

    /**
     * selectName returns a key's index in this list, so this order must match the 0, 1 and 2
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("successful", "error", "orders")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "successful")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "error")

    private val nullableListOfOrderAdapter = moshi.adapter<List<ImportBasketResponse.Order>?>(
        Types.newParameterizedType(
            List::class.java,
            ImportBasketResponse.Order::class.java
        ), emptySet(), "orders")

    override fun toString(): String = "GeneratedJsonAdapter(ImportBasketResponse)"

    override fun fromJson(reader: JsonReader): ImportBasketResponse {
        reader.beginObject()
        var successful: Boolean? = null
        var error: String? = null
        var orders: List<ImportBasketResponse.Order>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included, so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for successful throws right away; an absent key is
                    // caught later, when the object is built.
                    successful =
                        this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("successful", "successful",
                            reader)
                }
                1 -> {
                    error = this.nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    orders = this.nullableListOfOrderAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // successful is the only required key: if it never appeared this throws, while a missing
        // error or orders stays null.
        return ImportBasketResponse(
                successful = successful ?: throw Util.missingProperty("successful", "successful", reader),
                error = error,
                orders = orders
        )
    }

    override fun toJson(writer: JsonWriter, value_: ImportBasketResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("successful")
        this.booleanAdapter.toJson(writer, value_.successful)
        writer.name("error")
        this.nullableStringAdapter.toJson(writer, value_.error)
        writer.name("orders")
        this.nullableListOfOrderAdapter.toJson(writer, value_.orders)
        writer.endObject()
    }
}
