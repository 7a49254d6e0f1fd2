/*
 * Converts JSON objects to and from ImportBasketResponse.Order.Product.City with Moshi. The id,
 * name and in_name fields are all strings, so they share a single String adapter. fromJson
 * collects the values into locals while it walks the object, then requires all three to be set
 * before it builds the City. Keys it does not recognise are skipped, so extra server fields do no
 * harm. toJson writes the three keys back in the same order.
 */
package com.jaldavia.tiqetsapp.orderimport

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImportBasketResponse_Order_Product_CityJsonAdapter(moshi: Moshi) :
    JsonAdapter<ImportBasketResponse.Order.Product.City>() {

    /**
     * Positions 0, 1 and 2 here match the when branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "id",
        "name",
        "in_name",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = buildString(61) {
       append("GeneratedJsonAdapter(").append("ImportBasketResponse.Order.Product.City").append(')') 
    }

    override fun fromJson(reader: JsonReader): ImportBasketResponse.Order.Product.City {
        var id: String? = null
        var name: String? = null
        var in_name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present key whose value is JSON null throws unexpectedNull with the
                    // reader's path, which is different from the key being absent.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                }
                2 -> {
                    in_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("in_name",
                        "in_name", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key absent from the object fails here. For example, {"id":"1","name":"A"} raises
        // missingProperty for in_name.
        return ImportBasketResponse.Order.Product.City(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            in_name = in_name ?: throw Util.missingProperty("in_name", "in_name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ImportBasketResponse.Order.Product.City?) {
        // Writing null is refused, and the exception message points callers to nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("in_name")
        stringAdapter.toJson(writer, value.in_name)
        writer.endObject()
    }
}
