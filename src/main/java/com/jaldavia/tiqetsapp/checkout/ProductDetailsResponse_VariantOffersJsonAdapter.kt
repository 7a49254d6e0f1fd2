/*
 * Reads and writes ProductDetailsResponse.VariantOffers, an object with a required base offer and
 * an optional free cancellation offer, by handing each value to the Moshi adapter for its offer
 * type. fromJson accepts keys in any order, skips unlisted keys, and validates base only after the
 * object is closed.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductDetailsResponse_VariantOffersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductDetailsResponse.VariantOffers>() {
    /**
     * Index 0 is base and index 1 is free_cancellation, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base", "free_cancellation")

    private val baseVariantOfferAdapter: JsonAdapter<ProductDetailsResponse.BaseVariantOffer> = moshi.adapter(ProductDetailsResponse.BaseVariantOffer::class.java, emptySet(), "base")

    private val nullableFreeCancellationVariantOfferAdapter: JsonAdapter<ProductDetailsResponse.FreeCancellationVariantOffer?> = moshi.adapter(ProductDetailsResponse.FreeCancellationVariantOffer::class.java, emptySet(), "free_cancellation")

    override fun toString(): String = "GeneratedJsonAdapter(${"ProductDetailsResponse.VariantOffers"})"

    override fun fromJson(reader: JsonReader): ProductDetailsResponse.VariantOffers {
        var base: ProductDetailsResponse.BaseVariantOffer? = null
        var freeCancellation: ProductDetailsResponse.FreeCancellationVariantOffer? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // base must be a non-null object; a JSON null here throws at once.
                    base = this.baseVariantOfferAdapter.fromJson(reader)
                    if (base == null) {
                        throw Util.unexpectedNull("base", "base", reader)
                    }
                }
                // No check here: a null or absent free_cancellation leaves the field null.
                1 -> freeCancellation = this.nullableFreeCancellationVariantOfferAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Catches an object that has no base key at all, such as {}, which the loop alone would
        // let through.
        if (base == null) {
            throw Util.missingProperty("base", "base", reader)
        }
        return ProductDetailsResponse.VariantOffers(
            base,
            freeCancellation)
        }

    override fun toJson(writer: JsonWriter, value_: ProductDetailsResponse.VariantOffers?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        this.baseVariantOfferAdapter.toJson(writer, value_.base)
        // free_cancellation is written even when it is null, and the writer's serializeNulls
        // setting decides whether it is kept.
        writer.name("free_cancellation")
        this.nullableFreeCancellationVariantOfferAdapter.toJson(writer, value_.free_cancellation)
        writer.endObject()
    }
}
