/*
 * Converts OrderBarcodes to and from JSON with Moshi, using one field adapter per type fetched
 * from the Moshi instance at construction. fromJson walks the object's keys against options,
 * keeping the last value seen for a repeated key and skipping unknown ones, then builds the result
 * after endObject. toJson writes the three keys in a fixed order and rejects a null value.
 */
package com.jaldavia.tiqetsapp.trips

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OrderBarcodesJsonAdapter(moshi: Moshi) : JsonAdapter<OrderBarcodes>() {
    /**
     * The index order here (0 id, 1 header_prefix, 2 barcodes) must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "header_prefix", "barcodes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "header_prefix")

    private val listOfBarcodeAdapter: JsonAdapter<List<Barcode>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Barcode::class.java),
                    emptySet(), "barcodes")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("OrderBarcodes").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderBarcodes {
        var id: String? = null
        var header_prefix: String? = null
        var barcodes: List<Barcode>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id throws right away; an absent id is only caught when the
                // result is built below.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> header_prefix = nullableStringAdapter.fromJson(reader)
                2 -> barcodes = listOfBarcodeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("barcodes", "barcodes", reader)
                -1 -> {
                    // selectName gives -1 for a key outside options, so the name and its whole
                    // value are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var result = OrderBarcodes(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                header_prefix = header_prefix,
                barcodes = barcodes ?: throw Util.missingProperty("barcodes", "barcodes", reader))
        return result
    }

    override fun toJson(writer: JsonWriter, value: OrderBarcodes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("header_prefix")
        nullableStringAdapter.toJson(writer, value.header_prefix)
        writer.name("barcodes")
        listOfBarcodeAdapter.toJson(writer, value.barcodes)
        writer.endObject()
    }
}
