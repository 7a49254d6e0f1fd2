/*
 * Converts JSON objects to and from VenueProductCard.Button with Moshi, handing each field to a
 * child adapter that is built once from the Moshi instance in the constructor. fromJson accepts
 * fields in any order and skips unknown names. It builds the Button only after the object closes,
 * and fails if title or app_url is null or absent. amplitude_event may be null or missing. toJson
 * writes all three names in a fixed order and rejects a null Button.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jaldavia.tiqetsapp.analytics.Analytics.Event
import com.jaldavia.tiqetsapp.uimodules.VenueProductCard.Button
import com.jaldavia.tiqetsapp.urls.JaldaviaUrlAction
import com.squareup.moshi.internal.Util

class VenueProductCard_ButtonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VenueProductCard.Button>() {
  /**
   * The order of these names sets the indices 0, 1 and 2 that selectName returns in fromJson, so
   * reordering them means changing the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "app_url",
      "amplitude_event")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val jaldaviaUrlActionAdapter: JsonAdapter<JaldaviaUrlAction> =
      moshi.adapter(JaldaviaUrlAction::class.java, emptySet(), "app_url")

  /**
   * Typed to produce Event?, and its result is stored without the null check that the other two
   * fields get.
   */
  private val nullableEventAdapter: JsonAdapter<Event?> = moshi.adapter(Event::class.java,
      emptySet(), "amplitude_event")

  override fun toString(): String = "GeneratedJsonAdapter(VenueProductCard.Button)"

  override fun fromJson(reader: JsonReader): Button {
    var title: String? = null
    var app_url: JaldaviaUrlAction? = null
    var amplitude_event: Event? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for title throws here at once, while an absent title is caught
        // only after the whole object is read.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> app_url = jaldaviaUrlActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "app_url", "app_url", reader)
        2 -> amplitude_event = nullableEventAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value must both be consumed so the reader ends up on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local that is still null here means its key never appeared; for example {"title":"X"}
    // reaches this point and throws missingProperty for app_url.
    return Button(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        app_url = app_url ?: throw Util.missingProperty("app_url", "app_url", reader),
        amplitude_event = amplitude_event
    )
  }

  override fun toJson(writer: JsonWriter, value_: Button?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("app_url")
    jaldaviaUrlActionAdapter.toJson(writer, value_.app_url)
    // This name is written even when the event is null, so the output always has all three keys.
    writer.name("amplitude_event")
    nullableEventAdapter.toJson(writer, value_.amplitude_event)
    writer.endObject()
  }
}
