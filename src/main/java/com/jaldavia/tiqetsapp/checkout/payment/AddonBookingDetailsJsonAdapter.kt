/*
 * Serializes AddonBookingDetails to and from JSON through Moshi, with product_id and variants
 * required and timeslot_id optional. fromJson walks the object's keys once, storing each in a
 * nullable local, and checks the required ones after endObject. The nullable String adapter lets
 * timeslot_id be null or absent without error.
 */
package com.jaldavia.tiqetsapp.checkout.payment

import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddonBookingDetailsJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<AddonBookingDetails>() {

  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("product_id", "timeslot_id", "variants")

  private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> =
      moshi.adapter<kotlin.String>(String::class.java, emptySet(), "product_id")

  /**
   * A separate nullable adapter lets a JSON null for timeslot_id decode to null instead of
   * throwing.
   */
  private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String?> =
      moshi.adapter<kotlin.String?>(String::class.java, emptySet(), "timeslot_id")

  private val listOfBookedVariantAdapter: com.squareup.moshi.JsonAdapter<List<BookedVariant>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BookedVariant::class.java),
      emptySet(), "variants")

  override fun toString(): String = "GeneratedJsonAdapter(AddonBookingDetails)"

  override fun fromJson(reader: com.squareup.moshi.JsonReader): AddonBookingDetails {
    var product_id: kotlin.String? = null
    var timeslot_id: kotlin.String? = null
    var variants: List<BookedVariant>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> product_id = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("product_id", "product_id", reader)

        // No null check here: both {"timeslot_id":null} and a missing key leave timeslot_id null.
        1 -> timeslot_id = nullableStringAdapter.fromJson(reader)

        2 -> variants = listOfBookedVariantAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("variants", "variants", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue after skipName discards the whole unknown value, including nested objects or
          // arrays, so the reader stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // timeslot_id passes through as read, while either required key throws missingProperty if it
    // was never seen.
    return AddonBookingDetails(
        product_id = product_id ?: throw Util.missingProperty("product_id", "product_id", reader),
        timeslot_id = timeslot_id,
        variants = variants ?: throw Util.missingProperty("variants", "variants", reader)
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: AddonBookingDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_id")
    stringAdapter.toJson(writer, value_.product_id)
    // A null timeslot_id goes to the nullable adapter, which writes a JSON null; whether the key
    // then appears depends on the writer's serializeNulls setting.
    writer.name("timeslot_id")
    nullableStringAdapter.toJson(writer, value_.timeslot_id)
    writer.name("variants")
    listOfBookedVariantAdapter.toJson(writer, value_.variants)
    writer.endObject()
  }
}
