/*
 * Reads and writes one Order through Moshi, mapping the keys reference_id, status, customer and
 * product onto the Order data class. Customer and Product values go to their own adapters from the
 * Moshi instance, so parsing descends into those objects before this loop moves on. fromJson keeps
 * each field in a nullable local until the whole object is read, then checks that the required
 * ones arrived.
 */
package com.jaldavia.tiqetsapp.orderimport

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImportBasketResponse_OrderJsonAdapter(moshi: Moshi) : JsonAdapter<ImportBasketResponse.Order>() {

    /**
     * The indices 0 to 3 that selectName returns follow this order and choose the when branch in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "reference_id",
            "status",
            "customer",
            "product"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "reference_id")

    /**
     * status is the only optional field of an order: a JSON null is stored as null rather than
     * rejected.
     */
    private val nullableOrderStatusAdapter = moshi.adapter<OrderStatus?>(OrderStatus::class.java, emptySet(),
        "status")

    private val customerAdapter = moshi.adapter<ImportBasketResponse.Order.Customer>(
            ImportBasketResponse.Order.Customer::class.java, emptySet(), "customer")

    private val productAdapter = moshi.adapter<ImportBasketResponse.Order.Product>(
            ImportBasketResponse.Order.Product::class.java, emptySet(), "product")

    override fun toString(): String =
            "GeneratedJsonAdapter(ImportBasketResponse.Order)"

    override fun fromJson(reader: JsonReader): ImportBasketResponse.Order {
        reader.beginObject()
        var reference_id: String? = null
        var status: OrderStatus? = null
        var customer: ImportBasketResponse.Order.Customer? = null
        var product: ImportBasketResponse.Order.Product? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // reference_id, customer and product each reject an explicit null as soon as
                    // they are read, and the error names the JSON key.
                    reference_id = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                            "reference_id",
                            "reference_id", reader)
                }
                1 -> {
                    status = this.nullableOrderStatusAdapter.fromJson(reader)
                }
                2 -> {
                    customer = this.customerAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                            "customer",
                            "customer", reader)
                }
                3 -> {
                    product = this.productAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("product",
                            "product", reader)
                }
            }
        }
        reader.endObject()
        // Keys absent from the input leave their locals null, so reference_id, customer or product
        // throws a missing-property error here, while a missing status just gives null; for
        // example {"reference_id":"A","customer":{"email":"x","order_count":1}} fails on product.
        return ImportBasketResponse.Order(
                reference_id = reference_id ?: throw Util.missingProperty("reference_id", "reference_id",
                        reader),
                status = status,
                customer = customer ?: throw Util.missingProperty("customer", "customer", reader),
                product = product ?: throw Util.missingProperty("product", "product", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ImportBasketResponse.Order?) {
        // A null order cannot be written directly; the message points to the nullSafe wrapper for
        // nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reference_id")
        this.stringAdapter.toJson(writer, value_.reference_id)
        writer.name("status")
        this.nullableOrderStatusAdapter.toJson(writer, value_.status)
        writer.name("customer")
        this.customerAdapter.toJson(writer, value_.customer)
        writer.name("product")
        this.productAdapter.toJson(writer, value_.product)
        writer.endObject()
    }
}
