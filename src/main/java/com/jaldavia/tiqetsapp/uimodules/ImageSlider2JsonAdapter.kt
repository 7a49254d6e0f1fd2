/*
 * Reads and writes ImageSlider2 as a JSON object whose analytics event sits under the key
 * amplitude_event rather than the property name. fromJson fills locals in any key order and skips
 * unknown keys, then requires images to be present. toJson writes both keys in a fixed order.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent

class ImageSlider2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImageSlider2>() {
  /**
   * Index 0 is images and index 1 is amplitude_event, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("images", "amplitude_event")

  private val listOfSliderImageAdapter: JsonAdapter<List<SliderImage>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SliderImage::class.java),
      emptySet(), "images")

  private val nullableAnalyticsEventAdapter: JsonAdapter<AnalyticsEvent?> =
      moshi.adapter(AnalyticsEvent::class.java, emptySet(), "analyticsEvent")

  /**
   * Capacity 34 matches the built text: 21 prefix characters, 12 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ImageSlider2").append(')')
    }

  override fun fromJson(reader: JsonReader): ImageSlider2 {
    var images: List<SliderImage>? = null
    var analyticsEvent: AnalyticsEvent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> images = listOfSliderImageAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("images", "images", reader)
        // An explicit null or an absent key both leave analyticsEvent null, whereas an explicit
        // null images value throws unexpectedNull instead.
        1 -> analyticsEvent = nullableAnalyticsEventAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ImageSlider2(
        images = images ?: throw Util.missingProperty("images", "images", reader),
        analyticsEvent = analyticsEvent
    )
  }

  override fun toJson(writer: JsonWriter, value: ImageSlider2?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("images")
    listOfSliderImageAdapter.toJson(writer, value.images)
    // Written under the JSON name rather than the property name, so the output reads back through
    // this same adapter.
    writer.name("amplitude_event")
    nullableAnalyticsEventAdapter.toJson(writer, value.analyticsEvent)
    writer.endObject()
  }
}
