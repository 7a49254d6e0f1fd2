/*
 * Converts a variant's offers object, which holds a required base offer and an optional
 * free_cancellation offer, to and from ProductDetails.VariantOffers. fromJson collects both into
 * nullable locals, skips unknown keys and builds the result after endObject. toJson writes both
 * keys in the same order every time.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductDetails_VariantOffersJsonAdapter(moshi: Moshi) :
        JsonAdapter<ProductDetails.VariantOffers>() {
    /**
     * Indices 0 and 1 here are the cases matched in fromJson below.
     */
    private val options = JsonReader.Options.of("base", "free_cancellation")

    private val baseVariantOfferAdapter: JsonAdapter<ProductDetails.BaseVariantOffer> =
            moshi.adapter(ProductDetails.BaseVariantOffer::class.java, emptySet(), "base")

    private val nullableFreeCancellationVariantOfferAdapter: JsonAdapter<ProductDetails.FreeCancellationVariantOffer> =
            moshi.adapter(ProductDetails.FreeCancellationVariantOffer::class.java, emptySet(),
            "free_cancellation")

    override fun toString(): String = "GeneratedJsonAdapter(ProductDetails.VariantOffers)"

    override fun fromJson(reader: JsonReader): ProductDetails.VariantOffers {
        reader.beginObject()
        var base: ProductDetails.BaseVariantOffer? = null
        var freeCancellation: ProductDetails.FreeCancellationVariantOffer? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A base key holding null fails here with unexpectedNull, while a missing base key
                // fails only after the loop with missingProperty.
                0 -> base = baseVariantOfferAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("base", "base", reader)

                // No null check here: an absent key and an explicit null both leave
                // freeCancellation null.
                1 -> freeCancellation =
                        nullableFreeCancellationVariantOfferAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ProductDetails.VariantOffers(base ?: throw Util.missingProperty("base", "base",
                reader), freeCancellation)
    }

    override fun toJson(writer: JsonWriter, `value`: ProductDetails.VariantOffers?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("base")
        baseVariantOfferAdapter.toJson(writer, `value`.base)
        writer.name("free_cancellation")
        // The key is written even when the offer is null, and the null is passed to the delegate.
        nullableFreeCancellationVariantOfferAdapter.toJson(writer, `value`.free_cancellation)
        writer.endObject()
    }
}
