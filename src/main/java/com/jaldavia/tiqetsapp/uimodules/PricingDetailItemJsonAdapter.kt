/*
 * Converts PricingDetailItem to and from a JSON object whose quantity, title and price keys must
 * all hold non-null strings. fromJson reads the keys in any order, matching each one to an index
 * in options. It keeps the last value of a repeated key, skips unknown keys, and builds the item
 * once the object closes. toJson writes the three keys back in a fixed order.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class PricingDetailItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PricingDetailItem>() {

    /**
     * This order fixes the indices 0, 1 and 2 used by the when branches in fromJson, so reordering
     * the names requires reordering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "quantity",
            "title",
            "price")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "quantity")

    override fun fromJson(reader: JsonReader): PricingDetailItem {
        var quantity: String? = null
        var title: String? = null
        var price: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null fails here at once with unexpectedNull, as in {"quantity":null},
                // while a missing key fails later with missingProperty.
                0 -> quantity = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
                        "quantity", reader)
                1 -> title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                2 -> price = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
                        "price", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader on the next name, so the next
                    // selectName in the loop works.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PricingDetailItem(
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                price = price ?: throw Util.missingProperty("price", "price", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PricingDetailItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quantity")
        this.stringAdapter.toJson(writer, value.quantity)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("price")
        this.stringAdapter.toJson(writer, value.price)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PricingDetailItem)"
}
