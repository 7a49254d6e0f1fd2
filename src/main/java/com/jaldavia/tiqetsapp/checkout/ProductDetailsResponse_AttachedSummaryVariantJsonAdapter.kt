/*
 * A JSON adapter for AttachedSummaryVariant with three required fields: variant_id, title and
 * price. fromJson matches keys by index, skips unknown ones, and throws on an explicit null or on
 * an absent key. toJson writes the three keys in a fixed order.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class ProductDetailsResponse_AttachedSummaryVariantJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetailsResponse.AttachedSummaryVariant>() {
    /**
     * The indices in the when below follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("variant_id", "title", "price")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "variant_id")
    /**
     * Moshi has no built-in BigDecimal adapter, so the Moshi passed in must supply one for this
     * lookup to succeed. BigDecimal keeps the price's decimal value exact.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(), "price")

    override fun toString(): String = "GeneratedJsonAdapter(ProductDetailsResponse.AttachedSummaryVariant)"

    override fun fromJson(reader: JsonReader): ProductDetailsResponse.AttachedSummaryVariant {
        var variant_id: String? = null
        var title: String? = null
        var price: BigDecimal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> variant_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variant_id", "variant_id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // An explicit null price throws here, before the object is finished.
                2 -> price = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                -1 -> {
                    reader.skipName()
                    // Unknown keys and their values are skipped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing variant_id is reported before a missing title or price.
        return ProductDetailsResponse.AttachedSummaryVariant(
            variant_id = variant_id ?: throw Util.missingProperty("variant_id", "variant_id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductDetailsResponse.AttachedSummaryVariant?) {
        // Null values are refused; nullSafe() must wrap the adapter for nullable writes.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("variant_id")
        stringAdapter.toJson(writer, value.variant_id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("price")
        // How the price is written depends entirely on the BigDecimal adapter registered with
        // Moshi.
        bigDecimalAdapter.toJson(writer, value.price)
        writer.endObject()
    }
}
