package com.jaldavia.tiqetsapp.product.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.uimodules.Review2

/**
 * **DO NOT EDIT**. This code is generated.
 */
@Suppress("unused", "DEPRECATION")
public class ReviewScreenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReviewScreen>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reviews", "star_rating",
      "star_rating_text")

  private val listOfReview2Adapter: JsonAdapter<List<Review2>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Review2::class.java), emptySet(),
      "reviews")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "star_rating")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "star_rating_text")

  override fun toString(): String = "GeneratedJsonAdapter(ReviewScreen)"

  override fun fromJson(reader: JsonReader): ReviewScreen {
    var reviews: List<Review2>? = null
    var star_rating: Float? = null
    var star_rating_text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> reviews = listOfReview2Adapter.fromJson(reader) ?: throw Util.unexpectedNull("reviews", "reviews", reader)
        1 -> star_rating = nullableFloatAdapter.fromJson(reader)
        2 -> star_rating_text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("star_rating_text", "star_rating_text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReviewScreen(
        reviews = reviews ?: throw Util.missingProperty("reviews", "reviews", reader),
        star_rating = star_rating,
        star_rating_text = star_rating_text ?: throw Util.missingProperty("star_rating_text", "star_rating_text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReviewScreen?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reviews")
    listOfReview2Adapter.toJson(writer, value_.reviews)
    writer.name("star_rating")
    nullableFloatAdapter.toJson(writer, value_.star_rating)
    writer.name("star_rating_text")
    stringAdapter.toJson(writer, value_.star_rating_text)
    writer.endObject()
  }
}
