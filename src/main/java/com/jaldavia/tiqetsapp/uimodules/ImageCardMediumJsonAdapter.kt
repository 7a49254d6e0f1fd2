/*
 * Converts ImageCardMedium to and from a JSON object, using per-type adapters built once from the
 * given Moshi instance. fromJson gathers the five fields into nullable locals regardless of key
 * order and skips unknown keys. Only after that does it require title and app_url to be present.
 * toJson writes the keys in declaration order under the same names it reads.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

class ImageCardMediumJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImageCardMedium>() {
  /**
   * Positions 0 to 4 here are the selectName results that the branches in fromJson match, so
   * reordering these names requires reordering those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "subtitle",
      "image_url",
      "app_url",
      "amplitude_event_interacted")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Shared by subtitle and image_url, since both are optional strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subtitle")

  private val jaldaviaUrlActionAdapter: JsonAdapter<JaldaviaUrlAction> = moshi.adapter(JaldaviaUrlAction::class.java, emptySet(),
      "app_url")

  private val nullableAnalyticsEventAdapter: JsonAdapter<AnalyticsEvent?> = moshi.adapter(AnalyticsEvent::class.java, emptySet(), "amplitude_event_interacted")

  /**
   * Capacity 37 is the exact length of the built text: 21 for the prefix, 15 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ImageCardMedium").append(')')
    }

  override fun fromJson(reader: JsonReader): ImageCardMedium {
    var title: String? = null
    var subtitle: String? = null
    var image_url: String? = null
    var app_url: JaldaviaUrlAction? = null
    var amplitude_event_interacted: AnalyticsEvent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("title", "title", reader)
        // Optional fields stay null both when the key is missing and when its value is an explicit
        // JSON null.
        1 -> subtitle = nullableStringAdapter.fromJson(reader)
        2 -> image_url = nullableStringAdapter.fromJson(reader)
        3 -> app_url = jaldaviaUrlActionAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("app_url", "app_url", reader)
        4 -> amplitude_event_interacted = nullableAnalyticsEventAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked here, after the object is fully read. A card with only title and
    // app_url builds with a null subtitle and a null image_url.
    return ImageCardMedium(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle,
        image_url = image_url,
        app_url = app_url ?: throw Util.missingProperty("app_url", "app_url", reader),
        amplitude_event_interacted = amplitude_event_interacted
    )
  }

  /**
   * A null card is rejected; callers that need null output must use the nullSafe wrapper the
   * message names.
   */
  override fun toJson(writer: JsonWriter, value: ImageCardMedium?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value.subtitle)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value.image_url)
    writer.name("app_url")
    jaldaviaUrlActionAdapter.toJson(writer, value.app_url)
    writer.name("amplitude_event_interacted")
    nullableAnalyticsEventAdapter.toJson(writer, value.amplitude_event_interacted)
    writer.endObject()
  }
}
