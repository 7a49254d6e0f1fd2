/*
 * Serializes ProductDetails.FreeCancellationVariantOffer, which pairs a price with a flexibility
 * flag. Reading accepts the two keys in any order and skips any others. Both keys must be present
 * and non-null, or reading fails. Writing emits retail_price before is_flexible.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jaldavia.tiqetsapp.checkout.data.ProductDetails.FreeCancellationVariantOffer
import sb.Util
import java.math.BigDecimal

internal class ProductDetails_FreeCancellationVariantOfferJsonAdapter(moshi: Moshi) :
    JsonAdapter<FreeCancellationVariantOffer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("retail_price",
        "is_flexible")

    /**
     * Moshi has no built-in BigDecimal adapter, so the Moshi passed in needs one registered for
     * this lookup to succeed when the adapter is built.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(
        BigDecimal::class.java, emptySet(), "retail_price")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "is_flexible")

    override fun toString(): String = buildString(68) {
            append("GeneratedJsonAdapter(").append("ProductDetails.FreeCancellationVariantOffer")
            append(')') } 

    override fun fromJson(reader: JsonReader): FreeCancellationVariantOffer {
        var retail_price: BigDecimal? = null
        var is_flexible: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"is_flexible": true, "retail_price": 12.50} selects 1 and then 0, fills
            // both locals and builds the offer. Leaving out is_flexible keeps that local null, and
            // missingProperty is thrown after endObject.
            when (reader.selectName(options)) {
                0 -> retail_price = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("retail_price", "retail_price", reader)
                1 -> is_flexible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_flexible", "is_flexible", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FreeCancellationVariantOffer(
            retail_price = retail_price ?: throw Util.missingProperty("retail_price", "retail_price", reader),
            is_flexible = is_flexible ?: throw Util.missingProperty("is_flexible", "is_flexible", reader)
        )
    }

    /**
     * Both keys are written on every call, so value_ must be non-null.
     */
    override fun toJson(writer: JsonWriter, value_: FreeCancellationVariantOffer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("retail_price")
        bigDecimalAdapter.toJson(writer, value_.retail_price)
        writer.name("is_flexible")
        booleanAdapter.toJson(writer, value_.is_flexible)
        writer.endObject()
    }
}
