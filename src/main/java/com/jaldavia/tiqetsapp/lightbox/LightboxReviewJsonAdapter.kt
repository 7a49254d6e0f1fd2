/*
 * Turns a JSON object into a LightboxReview and back. Reading walks the object's names, matches
 * each against a fixed name table by index, and hands the value to a String, nullable String or
 * Float adapter taken from the Moshi instance. Values wait in nullable locals until the object
 * ends, so a required field that never appeared can be told apart from one sent as null. Writing
 * emits every field under its JSON name in one fixed order.
 */
package com.jaldavia.tiqetsapp.lightbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LightboxReviewJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LightboxReview>() {
  /**
   * The index order here is what the when branches in fromJson switch on, from 0 for product_id to
   * 8 for country_code, so adding or reordering names means moving the branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product_id", "review_id",
      "reviewer", "publish_date", "stars", "stars_label", "body", "product_title",
      "country_code")

  /**
   * Both string adapters ask Moshi for String; whether null is accepted is decided in fromJson by
   * the throw on null, not by the adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "product_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "review_id")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "stars")

  override fun toString(): String = "GeneratedJsonAdapter(LightboxReview)"

  override fun fromJson(reader: JsonReader): LightboxReview {
    var product_id: String? = null
    var review_id: String? = null
    var reviewer: String? = null
    var publish_date: String? = null
    var stars: Float? = null
    var stars_label: String? = null
    var body: String? = null
    var product_title: String? = null
    var country_code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      -1 -> {
        // A name not in the table, such as an extra "language" key, is dropped along with its
        // value so the reader stays aligned on the next name.
        reader.skipName()
        reader.skipValue()
      }
      // An explicit null and an absent key both leave product_id null; a repeated key keeps the
      // last value read.
      0 -> product_id = nullableStringAdapter.fromJson(reader)
      1 -> {
        // A required field sent as JSON null fails here at once, with an unexpected-null error
        // rather than a missing-property one.
        review_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("review_id",
            "review_id", reader)
      }
      2 -> {
        reviewer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reviewer",
            "reviewer", reader)
      }
      3 -> {
        publish_date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publish_date",
            "publish_date", reader)
      }
      4 -> {
        stars = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stars", "stars",
            reader)
      }
      5 -> {
        stars_label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stars_label",
            "stars_label", reader)
      }
      6 -> body = nullableStringAdapter.fromJson(reader)
      7 -> product_title = nullableStringAdapter.fromJson(reader)
      8 -> country_code = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // A required field still null after the loop was never present in the object, so it throws a
    // missing-property error naming that field.
    return LightboxReview(
        product_id = product_id,
        review_id = review_id ?: throw Util.missingProperty("review_id", "review_id", reader),
        reviewer = reviewer ?: throw Util.missingProperty("reviewer", "reviewer", reader),
        publish_date = publish_date ?: throw Util.missingProperty("publish_date", "publish_date",
            reader),
        stars = stars ?: throw Util.missingProperty("stars", "stars", reader),
        stars_label = stars_label ?: throw Util.missingProperty("stars_label", "stars_label",
            reader),
        body = body,
        product_title = product_title,
        country_code = country_code
    )
  }

  override fun toJson(writer: JsonWriter, value: LightboxReview?) {
    // A null input is refused rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_id")
    nullableStringAdapter.toJson(writer, value.product_id)
    writer.name("review_id")
    stringAdapter.toJson(writer, value.review_id)
    writer.name("reviewer")
    stringAdapter.toJson(writer, value.reviewer)
    writer.name("publish_date")
    stringAdapter.toJson(writer, value.publish_date)
    writer.name("stars")
    floatAdapter.toJson(writer, value.stars)
    writer.name("stars_label")
    stringAdapter.toJson(writer, value.stars_label)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value.body)
    writer.name("product_title")
    nullableStringAdapter.toJson(writer, value.product_title)
    writer.name("country_code")
    nullableStringAdapter.toJson(writer, value.country_code)
    writer.endObject()
  }
}
