/*
 * Converts ProductDetails.VariantOffer to and from a JSON object with four required keys, using
 * Moshi's BigDecimal adapter for the three prices and its Boolean adapter for the flexibility
 * flag. Reading matches each key to its position in options, keeps each value in a nullable local,
 * skips unknown keys, and builds the offer only after the object closes. So a key set to JSON null
 * fails as soon as it is read, while an absent key fails only at the end. Writing emits all four
 * keys in a fixed order and rejects a null offer.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class ProductDetails_VariantOfferJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetails.VariantOffer>() {
    /**
     * The index of each name here is the case number that selectName returns in fromJson, so any
     * reordering must be matched in the when branches.
     */
    private val options = JsonReader.Options.of("display_price", "retail_price", "booking_fee", "is_flexible")

    /**
     * One BigDecimal adapter is shared by all three price keys, for both reading and writing.
     */
    private val bigDecimalAdapter = moshi.adapter<BigDecimal>(BigDecimal::class.java, emptySet(), "display_price")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "is_flexible")

    override fun toString(): String = "GeneratedJsonAdapter(${"ProductDetails.VariantOffer"})"

    override fun fromJson(reader: JsonReader): ProductDetails.VariantOffer {
        var _reader = reader
        var bigDecimal: BigDecimal? = null
        var bigDecimal1: BigDecimal? = null
        var bigDecimal2: BigDecimal? = null
        var boolean: Boolean? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            // selectName returns -1 for any name not in options, so {"currency":"EUR"} takes the
            // -1 branch and both its name and its value are skipped.
            when (_reader.selectName(options)) {
                // A price given as JSON null throws here instead of counting as absent; if a key
                // appears twice, the later value overwrites the earlier one.
                0 ->
                    bigDecimal =
                        bigDecimalAdapter.fromJson(_reader)
                            ?: throw Util.unexpectedNull(
                                "display_price",
                                "display_price",
                                _reader
                            )

                1 ->
                    bigDecimal1 =
                        bigDecimalAdapter.fromJson(_reader)
                            ?: throw Util.unexpectedNull(
                                "retail_price",
                                "retail_price",
                                _reader
                            )

                2 ->
                    bigDecimal2 =
                        bigDecimalAdapter.fromJson(_reader)
                            ?: throw Util.unexpectedNull(
                                "booking_fee",
                                "booking_fee",
                                _reader
                            )

                3 ->
                    boolean = booleanAdapter.fromJson(_reader)
                            ?: throw Util.unexpectedNull("is_flexible", "is_flexible", _reader)

                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        // Required keys are checked only below, after the whole object is read:
        // {"display_price":"10","retail_price":"12","booking_fee":"1"} reads without error and
        // then throws missingProperty for is_flexible.
        _reader.endObject()
        return ProductDetails.VariantOffer(
            display_price = bigDecimal ?: throw Util.missingProperty("display_price", "display_price", _reader),
            retail_price = bigDecimal1 ?: throw Util.missingProperty("retail_price", "retail_price", _reader),
            booking_fee = bigDecimal2 ?: throw Util.missingProperty("booking_fee", "booking_fee", _reader),
            is_flexible = boolean ?: throw Util.missingProperty("is_flexible", "is_flexible", _reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductDetails.VariantOffer?) {
        // A null offer is never written as JSON null; callers that need null output must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_price")
        bigDecimalAdapter.toJson(writer, value.display_price)
        writer.name("retail_price")
        bigDecimalAdapter.toJson(writer, value.retail_price)
        writer.name("booking_fee")
        bigDecimalAdapter.toJson(writer, value.booking_fee)
        writer.name("is_flexible")
        booleanAdapter.toJson(writer, value.is_flexible)
        writer.endObject()
    }
}
