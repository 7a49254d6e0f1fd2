/*
 * Converts JSON objects to and from ImportBasketResponse.Order.Product with Moshi, reading title,
 * image_url and city, and passes the nested city object to a City adapter taken from the same
 * Moshi instance. fromJson reads each key once against a prebuilt options table and builds the
 * product only after the object is closed, so all three fields must be present and non-null.
 * Unknown keys are skipped. toJson writes the same three keys in a fixed order.
 */
package com.jaldavia.tiqetsapp.orderimport

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImportBasketResponse_Order_ProductJsonAdapter(moshi: Moshi) : JsonAdapter<ImportBasketResponse.Order.Product>() {

    /**
     * Each name's position in this list is the branch number that selectName returns in fromJson,
     * so a change to the order must be matched in the when branches.
     */
    private val options = JsonReader.Options.of(
        "title",
        "image_url",
        "city",
    )

    /**
     * One String adapter serves both title and image_url.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val cityAdapter: JsonAdapter<ImportBasketResponse.Order.Product.City> = moshi.adapter(ImportBasketResponse.Order.Product.City::class.java, emptySet(), "city")

    override fun toString(): String = buildString(56) {
       append("GeneratedJsonAdapter(").append("ImportBasketResponse.Order.Product").append(')') 
    }

    override fun fromJson(reader: JsonReader): ImportBasketResponse.Order.Product {
        var title: String? = null
        var image_url: String? = null
        var city: ImportBasketResponse.Order.Product.City? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails right away instead of leaving the field unset. A
                    // repeated key simply overwrites the earlier value.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                }
                1 -> {
                    image_url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image_url",
                        "image_url", reader)
                }
                // The whole nested object is read by cityAdapter, which leaves the reader
                // positioned after it.
                2 -> {
                    city = cityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city",
                        "city", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and raises missingProperty here. For
        // example, {"title":"x","image_url":"y"} is read without error up to this point and then
        // fails on city.
        return ImportBasketResponse.Order.Product(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            image_url = image_url ?: throw Util.missingProperty("image_url", "image_url", reader),
            city = city ?: throw Util.missingProperty("city", "city", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ImportBasketResponse.Order.Product?) {
        // A null product is rejected outright, so a nullable value has to go through an adapter
        // wrapped with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("image_url")
        stringAdapter.toJson(writer, value.image_url)
        writer.name("city")
        cityAdapter.toJson(writer, value.city)
        writer.endObject()
    }
}
