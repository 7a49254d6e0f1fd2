/*
 * Converts LightboxReviewsResponse to and from a JSON object carrying a "reviews" array, and gives
 * each element to whatever adapter the Moshi instance provides for LightboxReview. fromJson walks
 * the object's keys, keeps the last "reviews" value seen and skips every other key. toJson writes
 * a single "reviews" entry. A null array and an absent key both fail, but at different points. The
 * null check runs as soon as the value is read, and the missing check runs only after the whole
 * object has been consumed.
 */
package com.jaldavia.tiqetsapp.lightbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused", "ClassName")
class LightboxReviewsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LightboxReviewsResponse>() {
    private val options = JsonReader.Options.of("reviews")

    private val listOfLightboxReviewAdapter =
        moshi.adapter<List<LightboxReview>>(
            Types.newParameterizedType(
                MutableList::class.java,
                LightboxReview::class.java
            ),
            emptySet(), "reviews"
        )

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("LightboxReviewsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): LightboxReviewsResponse {
        reader.beginObject()
        var reviews: List<LightboxReview>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    reviews = this.listOfLightboxReviewAdapter.fromJson(reader)
                    if (reviews == null) {
                        throw Util.unexpectedNull("reviews", "reviews", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader at the next key, so
                    // an extra field such as "total" does not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LightboxReviewsResponse(
            reviews = reviews ?: throw Util.missingProperty("reviews", "reviews", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LightboxReviewsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reviews")
        this.listOfLightboxReviewAdapter.toJson(writer, value_.reviews)
        writer.endObject()
    }
}
