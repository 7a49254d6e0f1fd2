/*
 * Reads and writes CombiDealRating JSON objects through Moshi. It delegates the two values to a
 * String adapter and a Float adapter that are obtained once at construction. Both keys are
 * required: a null value fails while reading, and an absent key fails after the object closes.
 * Unknown keys are skipped.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CombiDealRatingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CombiDealRating>() {

    /**
     * Index 0 is num_reviews and 1 is stars in selectName results.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("num_reviews", "stars")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "num_reviews")

    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.java, emptySet(), "stars")

    /**
     * 37 is 21 prefix characters, 15 for CombiDealRating and the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("CombiDealRating")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CombiDealRating {
        reader.beginObject()

        var numReviews: String? = null
        var stars: Float? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> numReviews = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("num_reviews", "num_reviews", reader)
                1 -> stars = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("stars", "stars", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // When both keys are absent, num_reviews is the one reported.
        return CombiDealRating(
            num_reviews = numReviews
                ?: throw Util.missingProperty("num_reviews", "num_reviews", reader),
            stars = stars
                ?: throw Util.missingProperty("stars", "stars", reader),
        )
    }

    /**
     * Writes num_reviews before stars. Null input throws unless the adapter is wrapped with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CombiDealRating?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("num_reviews")
        stringAdapter.toJson(writer, value_.num_reviews)
        writer.name("stars")
        floatAdapter.toJson(writer, value_.stars)
        writer.endObject()
    }
}
