/*
 * Maps Barcode to and from a ten-key JSON object with Moshi. fromJson reads the keys in any order
 * into nullable locals, skips unknown keys and builds the Barcode only after endObject. Seven
 * fields go through nullable adapters, so a missing key and an explicit null both end up as null.
 * barcode_data, label and text use the non-null string adapter and fail either on an explicit null
 * inside the loop or on absence after it. toJson writes every key in the same order as options,
 * nulls included.
 */
package com.jaldavia.tiqetsapp.trips

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BarcodeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Barcode>() {
  /**
   * Each name's index here (ticket_id is 0, size_in_cm is 9) is the branch number in fromJson's
   * when, so the two lists must stay aligned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ticket_id", "title", "subtitle",
      "button", "barcode_type", "barcode_data", "label", "text", "is_shared_by_me", "size_in_cm")

  /**
   * One nullable string adapter serves ticket_id, title and subtitle.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "ticket_id")

  private val nullableBarcodeButtonAdapter: JsonAdapter<BarcodeButton?> =
      moshi.adapter(BarcodeButton::class.java, emptySet(), "button")

  private val nullableBarcodeTypeAdapter: JsonAdapter<BarcodeType?> =
      moshi.adapter(BarcodeType::class.java, emptySet(), "barcode_type")

  /**
   * Shared by barcode_data, label and text, the three fields that may not be null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "barcode_data")

  /**
   * javaObjectType asks Moshi for a boxed Boolean, which can carry null, instead of the primitive
   * type.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "is_shared_by_me")

  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "size_in_cm")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Barcode").append(')') }

  override fun fromJson(reader: JsonReader): Barcode {
    var ticket_id: String? = null
    var title: String? = null
    var subtitle: String? = null
    var button: BarcodeButton? = null
    var barcode_type: BarcodeType? = null
    var barcode_data: String? = null
    var label: String? = null
    var text: String? = null
    var is_shared_by_me: Boolean? = null
    var size_in_cm: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> ticket_id = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> subtitle = nullableStringAdapter.fromJson(reader)
        // The nested button and barcode_type values are parsed by the adapters Moshi supplies for
        // those types.
        3 -> button = nullableBarcodeButtonAdapter.fromJson(reader)
        4 -> barcode_type = nullableBarcodeTypeAdapter.fromJson(reader)
        // For example {"barcode_data": null} fails here, while an object that lacks barcode_data
        // fails at construction below.
        5 -> barcode_data = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("barcode_data",
            "barcode_data", reader)
        6 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        7 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        8 -> is_shared_by_me = nullableBooleanAdapter.fromJson(reader)
        9 -> size_in_cm = nullableFloatAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Optional fields are passed through as read; only the three required ones are checked for
    // absence.
    return Barcode(
        ticket_id = ticket_id,
        title = title,
        subtitle = subtitle,
        button = button,
        barcode_type = barcode_type,
        barcode_data = barcode_data ?: throw Util.missingProperty("barcode_data", "barcode_data",
            reader),
        label = label ?: throw Util.missingProperty("label", "label", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        is_shared_by_me = is_shared_by_me,
        size_in_cm = size_in_cm,
    )
  }

  override fun toJson(writer: JsonWriter, value_: Barcode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ticket_id")
    nullableStringAdapter.toJson(writer, value_.ticket_id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("button")
    nullableBarcodeButtonAdapter.toJson(writer, value_.button)
    writer.name("barcode_type")
    nullableBarcodeTypeAdapter.toJson(writer, value_.barcode_type)
    writer.name("barcode_data")
    stringAdapter.toJson(writer, value_.barcode_data)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("is_shared_by_me")
    nullableBooleanAdapter.toJson(writer, value_.is_shared_by_me)
    writer.name("size_in_cm")
    nullableFloatAdapter.toJson(writer, value_.size_in_cm)
    writer.endObject()
  }
}
