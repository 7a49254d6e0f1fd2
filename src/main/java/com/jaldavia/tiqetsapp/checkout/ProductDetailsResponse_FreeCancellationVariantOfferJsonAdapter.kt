/*
 * Reads and writes a free-cancellation variant offer as a JSON object with a decimal
 * "retail_price" and a boolean "is_flexible". fromJson collects the two keys, in any order, into
 * local nullable holders and skips unknown keys. After endObject it requires both values. Both are
 * mandatory, so a JSON null or an absent key is an error. toJson always emits both keys in a fixed
 * order.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.checkout.ProductDetailsResponse.FreeCancellationVariantOffer
import java.math.BigDecimal

class ProductDetailsResponse_FreeCancellationVariantOfferJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FreeCancellationVariantOffer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("retail_price", "is_flexible")

    /**
     * This lookup runs in the constructor, so the Moshi instance passed in must already be able to
     * supply a BigDecimal adapter, or construction fails.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "retail_price")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "is_flexible")

    override fun toString(): String =
        "GeneratedJsonAdapter(ProductDetailsResponse.FreeCancellationVariantOffer)"

    override fun fromJson(reader: JsonReader): FreeCancellationVariantOffer {
        var retail_price: BigDecimal? = null
        var is_flexible: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The branch numbers follow the order of names in options: 0 is "retail_price" and
                // 1 is "is_flexible".
                0 -> retail_price = bigDecimalAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("retail_price", "retail_price", reader)
                1 -> is_flexible = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("is_flexible", "is_flexible", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"retail_price": 12.50} reaches this point with is_flexible still null, so the
        // missing-property error names "is_flexible".
        return FreeCancellationVariantOffer(retail_price = retail_price ?:
                throw Util.missingProperty("retail_price", "retail_price", reader),
                is_flexible = is_flexible ?:
                        throw Util.missingProperty("is_flexible", "is_flexible", reader))
    }

    override fun toJson(writer: JsonWriter, value: FreeCancellationVariantOffer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("retail_price")
        bigDecimalAdapter.toJson(writer, value.retail_price)
        writer.name("is_flexible")
        booleanAdapter.toJson(writer, value.is_flexible)
        writer.endObject()
    }
}
