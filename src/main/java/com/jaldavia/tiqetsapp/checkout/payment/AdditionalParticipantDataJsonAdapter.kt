/*
 * Maps AdditionalParticipantData to and from a JSON object that holds variant_id and a fields
 * array. The fields list is decoded and encoded through a List<AdditionalFieldValue> adapter
 * resolved by Moshi, so each element goes through that element type's own adapter. Both properties
 * are required and non-null on read, and unknown keys are skipped.
 */
package com.jaldavia.tiqetsapp.checkout.payment

import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AdditionalParticipantDataJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<AdditionalParticipantData>() {

  /**
   * Indices 0 and 1 map to variant_id and fields in the when below.
   */
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("variant_id", "fields")

  private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> =
      moshi.adapter<kotlin.String>(String::class.java, emptySet(), "variant_id")

  private val listOfAdditionalFieldValueAdapter:
      com.squareup.moshi.JsonAdapter<List<AdditionalFieldValue>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AdditionalFieldValue::class.java),
      emptySet(), "fields")

  override fun toString(): String = "GeneratedJsonAdapter(AdditionalParticipantData)"

  override fun fromJson(reader: com.squareup.moshi.JsonReader): AdditionalParticipantData {
    var variant_id: kotlin.String? = null
    var fields: List<AdditionalFieldValue>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> variant_id = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("variant_id", "variant_id", reader)

        // An empty array yields an empty list and passes; only a JSON null or an absent key fails.
        1 -> fields = listOfAdditionalFieldValueAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("fields", "fields", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both locals must be set by now; otherwise missingProperty names the absent key.
    return AdditionalParticipantData(
        variant_id = variant_id ?: throw Util.missingProperty("variant_id", "variant_id", reader),
        fields = fields ?: throw Util.missingProperty("fields", "fields", reader)
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: AdditionalParticipantData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are always written in this order, whatever order they were read in.
    writer.name("variant_id")
    stringAdapter.toJson(writer, value_.variant_id)
    writer.name("fields")
    listOfAdditionalFieldValueAdapter.toJson(writer, value_.fields)
    writer.endObject()
  }
}
