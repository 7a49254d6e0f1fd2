/*
 * Converts between a JSON object and ProductDetails.AddonGroup through Moshi. The constructor
 * resolves one delegate adapter per value type from the Moshi instance it receives. fromJson
 * matches each key to its index in options, keeps the values in local variables, and builds the
 * object once the JSON object closes. toJson writes all seven keys in a fixed order. id and title
 * are required and fail when they are null or absent, while the other five fields accept both. The
 * JSON key category is bound to the property category_string in both directions.
 */
package com.jaldavia.tiqetsapp.checkout.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ProductDetails_AddonGroupJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetails.AddonGroup>() {
  /**
   * selectName returns a key's position in this list, so the when branches in fromJson depend on
   * this order: category is 1 and variant_ids is 6. Reordering or inserting a name means
   * renumbering those branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id",
          "category",
          "title",
          "image",
          "image_small",
          "description",
          "variant_ids")

  /**
   * This non-null delegate is shared by id and title, so fromJson turns a JSON null read through
   * it into an error instead of storing it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "category_string")

  /**
   * This delegate for variant_ids is built from the parameterized type List<String>, so each
   * element is read with Moshi's String handling.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "variant_ids")

  override fun toString(): String = "GeneratedJsonAdapter(ProductDetails.AddonGroup)"

  override fun fromJson(reader: JsonReader): ProductDetails.AddonGroup {
    var id: String? = null
    var category: String? = null
    var title: String? = null
    var image: String? = null
    var image_small: String? = null
    var description: String? = null
    var variant_ids: List<String>? = null
    reader.beginObject()
    // A key that appears twice overwrites its earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for id fails here with unexpectedNull. An absent id is a different
        // error, reported after the loop by missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> category = nullableStringAdapter.fromJson(reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> image = nullableStringAdapter.fromJson(reader)
        4 -> image_small = nullableStringAdapter.fromJson(reader)
        5 -> description = nullableStringAdapter.fromJson(reader)
        6 -> variant_ids = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value after the unmatched key, including any nested
          // object or array, so the next loop turn starts on a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required values are checked only after the object closes, and absent optional keys become
    // null. Example: {"id":"a","title":"b"} yields an AddonGroup with only id and title set.
    return ProductDetails.AddonGroup(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        category_string = category,
        title = title ?: throw Util.missingProperty("title", "title", reader),
        image = image,
        image_small = image_small,
        description = description,
        variant_ids = variant_ids
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductDetails.AddonGroup?) {
    if (value == null) {
      // Null is refused instead of written, so a caller that may pass null needs the nullSafe
      // wrapper named in the message.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("category")
    // Null optional values are passed to the delegate, so the writer's serializeNulls setting
    // decides whether the key is written with a null.
    nullableStringAdapter.toJson(writer, value.category_string)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value.image)
    writer.name("image_small")
    nullableStringAdapter.toJson(writer, value.image_small)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("variant_ids")
    nullableListOfStringAdapter.toJson(writer, value.variant_ids)
    writer.endObject()
  }
}
