/*
 * Converts DescriptionBox to and from a JSON object with the keys title, text and amplitude_event,
 * using adapters looked up from Moshi once, at construction. fromJson accepts keys in any order,
 * skips unknown ones and builds the box after the closing brace. toJson writes the three keys in a
 * fixed order and rejects a null box.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent

class DescriptionBoxJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DescriptionBox>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "text",
      "amplitude_event")

  /**
   * This one adapter is shared by title and text, which are both required non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  private val nullableAnalyticsEventAdapter: JsonAdapter<AnalyticsEvent?> =
      moshi.adapter<AnalyticsEvent?>(AnalyticsEvent::class.java, emptySet(), "amplitude_event")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("DescriptionBox").append(')') }

  override fun fromJson(reader: JsonReader): DescriptionBox {
    var text: String?
    var title: String?
    var amplitude_event: AnalyticsEvent?
    reader.beginObject()
    title = null
    text = null
    amplitude_event = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // A -1 from selectName means the name matched no option and was left unread, so the name
          // is skipped first and then its value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> title = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("title", "title", reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("text", "text", reader)
        // There is no null check here: amplitude_event may be JSON null or absent, and either way
        // the box gets null.
        2 -> amplitude_event = nullableAnalyticsEventAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // title and text must each have appeared. missingProperty covers an absent key, while an
    // explicit null has already failed through unexpectedNull in the loop.
    return DescriptionBox(title = title ?: throw Util.missingProperty("title", "title", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader), amplitude_event =
        amplitude_event)
  }

  override fun toJson(writer: JsonWriter, box: DescriptionBox?) {
    if (box == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, box.title)
    writer.name("text")
    stringAdapter.toJson(writer, box.text)
    writer.name("amplitude_event")
    nullableAnalyticsEventAdapter.toJson(writer, box.amplitude_event)
    writer.endObject()
  }
}
