/*
 * Converts Trip to and from JSON with Moshi. fromJson collects each known key into a nullable
 * local, skips unknown keys, and then builds the Trip. It enforces non-null id and title in two
 * ways. An explicit JSON null fails at once, and a missing key fails after the object ends. The
 * three city fields accept absence or null. toJson writes all five keys in a fixed order.
 */
package com.jaldavia.tiqetsapp.trips

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TripJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Trip>() {
  /**
   * The index that selectName returns follows this order: 0 is id and 4 is city_image_url.
   * Reordering the list without updating the when branches would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "city_id", "city_name_en", "city_image_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "city_id")

  override fun toString(): String = "GeneratedJsonAdapter(Trip)"

  override fun fromJson(reader: JsonReader): Trip {
    reader.beginObject()
    var id: String? = null
    var title: String? = null
    var city_id: String? = null
    var city_name_en: String? = null
    var city_image_url: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // For {"id": null} this throws right away, because the non-null adapter returned null.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
        // The city fields are stored as read, so a JSON null and a missing key both end as null.
        2 -> city_id = nullableStringAdapter.fromJson(reader)
        3 -> city_name_en = nullableStringAdapter.fromJson(reader)
        4 -> city_image_url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Skipping the name and the value keeps the reader positioned at the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // The locals are still null only when a key never appeared. For example, {"title":"x"} ends
    // the loop with id == null, so missingProperty throws for id.
    return Trip(
        id ?: throw Util.missingProperty("id", "id", reader),
        title ?: throw Util.missingProperty("title", "title", reader),
        city_id,
        city_name_en,
        city_image_url,
    )
  }

  override fun toJson(writer: JsonWriter, value: Trip?) {
    // A null Trip cannot be written directly; wrap the adapter with nullSafe() instead.
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("city_id")
    nullableStringAdapter.toJson(writer, value.city_id)
    writer.name("city_name_en")
    nullableStringAdapter.toJson(writer, value.city_name_en)
    writer.name("city_image_url")
    nullableStringAdapter.toJson(writer, value.city_image_url)
    writer.endObject()
  }
}
