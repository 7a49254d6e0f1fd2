/*
 * Converts between JSON objects and CombiDeal values with Moshi's streaming reader and writer. The
 * constructor asks the supplied Moshi for one delegate adapter per property type, so the
 * LanguageOption and CombiDealRating adapters are resolved once and then reused. fromJson collects
 * each key into a nullable local and builds the deal only after the object closes. It fails on
 * required keys that were absent or null. toJson writes every key in declared order.
 */
package com.jaldavia.tiqetsapp.checkout

import java.math.BigDecimal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CombiDealJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CombiDeal>() {

    /**
     * Key order here fixes the indexes selectName returns in fromJson: 0 is id and 10 is rating.
     * Inserting or reordering a name means renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "combi_product_id",
            "title",
            "distance_label",
            "image_url",
            "discount_pct",
            "price",
            "prediscount_price",
            "variant_languages",
            "uses_timeslots",
            "rating",
        )

    /**
     * One String adapter is shared by id, combi_product_id, title, image_url and price, and it is
     * also used to write them.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "distance_label")

    /**
     * Requested at construction, so building this adapter fails if the supplied Moshi cannot
     * provide a BigDecimal adapter.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "discount_pct")

    /**
     * Built as a parameterized List type because List::class.java alone would lose the element
     * type.
     */
    private val nullableListOfLanguageOptionAdapter: JsonAdapter<List<ProductDetailsResponse.LanguageOption>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ProductDetailsResponse.LanguageOption::class.java
            ),
            emptySet(),
            "variant_languages"
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "uses_timeslots")

    private val nullableCombiDealRatingAdapter: JsonAdapter<CombiDealRating?> =
        moshi.adapter(CombiDealRating::class.java, emptySet(), "rating")

    /**
     * Capacity 31 is the exact result length: 21 characters of prefix, 9 for CombiDeal and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(")
        append("CombiDeal")
        append(')')
    }

    /**
     * Keys may arrive in any order, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): CombiDeal {
        reader.beginObject()

        // A null local means the key has not been seen, which the final constructor call uses to
        // detect absent required keys.
        var id: String? = null
        var combiProductId: String? = null
        var title: String? = null
        var distanceLabel: String? = null
        var imageUrl: String? = null
        var discountPct: BigDecimal? = null
        var price: String? = null
        var prediscountPrice: String? = null
        var variantLanguages: List<ProductDetailsResponse.LanguageOption>? = null
        var usesTimeslots: Boolean? = null
        var rating: CombiDealRating? = null

        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, which sends it to the skipping
            // branch.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here at once, naming the key and
                // reader path.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> combiProductId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("combi_product_id", "combi_product_id", reader)
                2 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                // An explicit null and an absent key both leave distanceLabel null.
                3 -> distanceLabel = nullableStringAdapter.fromJson(reader)
                4 -> imageUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("image_url", "image_url", reader)
                5 -> discountPct = bigDecimalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("discount_pct", "discount_pct", reader)
                6 -> price = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("price", "price", reader)
                7 -> prediscountPrice = nullableStringAdapter.fromJson(reader)
                8 -> variantLanguages = nullableListOfLanguageOptionAdapter.fromJson(reader)
                9 -> usesTimeslots = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("uses_timeslots", "uses_timeslots", reader)
                10 -> rating = nullableCombiDealRatingAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing required keys are reported only after the closing brace is consumed, so an empty
        // object fails on id.
        reader.endObject()

        // Required locals are checked in declared order, so when several keys are absent only the
        // first in this order is reported.
        return CombiDeal(
            id = id
                ?: throw Util.missingProperty("id", "id", reader),
            combi_product_id = combiProductId
                ?: throw Util.missingProperty(
                    "combi_product_id",
                    "combi_product_id",
                    reader
                ),
            title = title
                ?: throw Util.missingProperty("title", "title", reader),
            distance_label = distanceLabel,
            image_url = imageUrl
                ?: throw Util.missingProperty("image_url", "image_url", reader),
            discount_pct = discountPct
                ?: throw Util.missingProperty("discount_pct", "discount_pct", reader),
            price = price
                ?: throw Util.missingProperty("price", "price", reader),
            prediscount_price = prediscountPrice,
            variant_languages = variantLanguages,
            uses_timeslots = usesTimeslots
                ?: throw Util.missingProperty("uses_timeslots", "uses_timeslots", reader),
            rating = rating,
        )
    }

    /**
     * Null input throws before anything is written unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CombiDeal?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, nullable ones included. Unless the writer has serializeNulls
        // enabled, Moshi drops the name paired with a null value.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("combi_product_id")
        stringAdapter.toJson(writer, value_.combi_product_id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("distance_label")
        nullableStringAdapter.toJson(writer, value_.distance_label)
        writer.name("image_url")
        stringAdapter.toJson(writer, value_.image_url)
        writer.name("discount_pct")
        bigDecimalAdapter.toJson(writer, value_.discount_pct)
        writer.name("price")
        stringAdapter.toJson(writer, value_.price)
        writer.name("prediscount_price")
        nullableStringAdapter.toJson(writer, value_.prediscount_price)
        writer.name("variant_languages")
        nullableListOfLanguageOptionAdapter.toJson(writer, value_.variant_languages)
        writer.name("uses_timeslots")
        booleanAdapter.toJson(writer, value_.uses_timeslots)
        writer.name("rating")
        nullableCombiDealRatingAdapter.toJson(writer, value_.rating)
        writer.endObject()
    }
}
