/*
 * Converts LargeIconButton to and from a JSON object using Moshi's streaming JsonReader and
 * JsonWriter, with one delegate adapter per field type fetched from the Moshi instance at
 * construction. fromJson stores each value in a local as its key arrives, and builds the object
 * only after endObject, where the required button_title and button_app_url are checked. toJson
 * writes the same five keys in a fixed order, so the JSON key amplitude_event_viewed round-trips
 * to and from the viewedAnalyticsEvent property.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

public class LargeIconButtonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LargeIconButton>() {
  /**
   * The order of these names fixes the indices 0 to 4 that the when branches in fromJson expect,
   * so reordering or inserting a name without renumbering those branches sends values to the wrong
   * field.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("icon", "button_title", "button_app_url",
      "amplitude_event", "amplitude_event_viewed")

  private val nullableIconAdapter: JsonAdapter<LargeIconButton.Icon?> =
      moshi.adapter(LargeIconButton.Icon::class.java, emptySet(), "icon")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "button_title")

  private val jaldaviaUrlActionAdapter: JsonAdapter<JaldaviaUrlAction> =
      moshi.adapter(JaldaviaUrlAction::class.java, emptySet(), "button_app_url")

  private val nullableAnalyticsEventAdapter: JsonAdapter<AnalyticsEvent?> =
      moshi.adapter(AnalyticsEvent::class.java, emptySet(), "amplitude_event")

  /**
   * The capacity of 37 is the exact text length: 21 characters of prefix, 15 of class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("LargeIconButton").append(')') }

  override fun fromJson(reader: JsonReader): LargeIconButton {
    var icon: LargeIconButton.Icon? = null
    var button_title: String? = null
    var button_app_url: JaldaviaUrlAction? = null
    var amplitude_event: AnalyticsEvent? = null
    var amplitude_event_viewed: AnalyticsEvent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 without consuming the name when a key is not in options, so that
      // branch skips both the name and its value. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> icon = nullableIconAdapter.fromJson(reader)
        1 -> button_title = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("button_title", "button_title", reader)
        2 -> button_app_url = jaldaviaUrlActionAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("button_app_url", "button_app_url", reader)
        3 -> amplitude_event = nullableAnalyticsEventAdapter.fromJson(reader)
        4 -> amplitude_event_viewed = nullableAnalyticsEventAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent required key throws missingProperty here, while an explicit null throws
    // unexpectedNull in the loop, so the two cases report different errors.
    return LargeIconButton(
        icon = icon,
        button_title = button_title ?: throw Util.missingProperty("button_title",
            "button_title", reader),
        button_app_url = button_app_url ?: throw Util.missingProperty("button_app_url",
            "button_app_url", reader),
        amplitude_event = amplitude_event,
        viewedAnalyticsEvent = amplitude_event_viewed
    )
  }

  override fun toJson(writer: JsonWriter, value_: LargeIconButton?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    nullableIconAdapter.toJson(writer, value_.icon)
    writer.name("button_title")
    stringAdapter.toJson(writer, value_.button_title)
    writer.name("button_app_url")
    jaldaviaUrlActionAdapter.toJson(writer, value_.button_app_url)
    writer.name("amplitude_event")
    nullableAnalyticsEventAdapter.toJson(writer, value_.amplitude_event)
    writer.name("amplitude_event_viewed")
    nullableAnalyticsEventAdapter.toJson(writer, value_.viewedAnalyticsEvent)
    writer.endObject()
  }
}
