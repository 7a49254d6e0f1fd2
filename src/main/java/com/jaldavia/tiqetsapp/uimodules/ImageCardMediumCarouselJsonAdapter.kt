/*
 * Reads and writes ImageCardMediumCarousel as a JSON object, handing each field to an adapter
 * built once from the given Moshi instance. fromJson gathers the fields into nullable locals in
 * whatever key order they arrive and skips unknown keys. Only after the whole object is read does
 * it check the required fields and build the carousel. toJson writes the three keys in a fixed
 * order.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent

class ImageCardMediumCarouselJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImageCardMediumCarousel>() {
  /**
   * The index of each name here is what selectName returns, so the branches in fromJson depend on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "items",
      "amplitude_event_viewed")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val listOfImageCardMediumAdapter: JsonAdapter<List<ImageCardMedium>> = moshi.adapter(Types.newParameterizedType(List::class.java, ImageCardMedium::class.java), emptySet(),
      "items")

  private val nullableAnalyticsEventAdapter: JsonAdapter<AnalyticsEvent?> = moshi.adapter(AnalyticsEvent::class.java, emptySet(), "amplitude_event_viewed")

  /**
   * Capacity 45 is the exact length of the built text: 21 for the prefix, 23 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ImageCardMediumCarousel").append(')')
    }

  override fun fromJson(reader: JsonReader): ImageCardMediumCarousel {
    var title: String? = null
    var items: List<ImageCardMedium>? = null
    var amplitude_event_viewed: AnalyticsEvent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> items = listOfImageCardMediumAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("items", "items", reader)
        // An explicit JSON null is accepted here, unlike title and items, which throw
        // unexpectedNull.
        2 -> amplitude_event_viewed = nullableAnalyticsEventAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent required keys throw missingProperty. For example, {"title":"A","items":[]} yields a
    // carousel with a null viewed event, while the same object without items fails.
    return ImageCardMediumCarousel(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader),
        amplitude_event_viewed = amplitude_event_viewed
    )
  }

  override fun toJson(writer: JsonWriter, value: ImageCardMediumCarousel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("items")
    listOfImageCardMediumAdapter.toJson(writer, value.items)
    writer.name("amplitude_event_viewed")
    nullableAnalyticsEventAdapter.toJson(writer, value.amplitude_event_viewed)
    writer.endObject()
  }
}
