/*
 * Converts AdditionalCheckoutFields to and from a JSON object with Moshi, delegating each property
 * to a child adapter obtained once from the Moshi instance at construction. Reading matches keys
 * against a prebuilt options table and fills nullable locals. It builds the object only after the
 * closing brace, so key order does not matter and unknown keys are ignored. Writing emits all
 * three keys in a fixed order.
 */
package com.jaldavia.tiqetsapp.checkout.payment

import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AdditionalCheckoutFieldsJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<AdditionalCheckoutFields>() {

  /**
   * Index order here must match the when branches in fromJson: 0 is product_id, 1 is
   * variant_checkout_fields, 2 is product_checkout_fields.
   */
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("product_id", "variant_checkout_fields",
      "product_checkout_fields")

  private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> =
      moshi.adapter<kotlin.String>(String::class.java, emptySet(), "product_id")

  /**
   * The element type is passed through Types.newParameterizedType so Moshi resolves the element
   * adapter for List<AdditionalParticipantData> rather than a raw list.
   */
  private val listOfAdditionalParticipantDataAdapter:
      com.squareup.moshi.JsonAdapter<List<AdditionalParticipantData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AdditionalParticipantData::class.java),
      emptySet(), "variant_checkout_fields")

  private val listOfAdditionalFieldValueAdapter:
      com.squareup.moshi.JsonAdapter<List<AdditionalFieldValue>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AdditionalFieldValue::class.java),
      emptySet(), "product_checkout_fields")

  override fun toString(): String = "GeneratedJsonAdapter(AdditionalCheckoutFields)"

  override fun fromJson(reader: com.squareup.moshi.JsonReader): AdditionalCheckoutFields {
    var product_id: kotlin.String? = null
    var variant_checkout_fields: List<AdditionalParticipantData>? = null
    var product_checkout_fields: List<AdditionalFieldValue>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key not in options; a key that appears twice keeps the last
      // value read.
      when (reader.selectName(options)) {
        // An explicit JSON null for a present key throws at once, while an absent key is caught
        // only after endObject.
        0 -> product_id = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("product_id", "product_id", reader)

        1 -> variant_checkout_fields = listOfAdditionalParticipantDataAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("variant_checkout_fields", "variant_checkout_fields",
            reader)

        2 -> product_checkout_fields = listOfAdditionalFieldValueAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("product_checkout_fields", "product_checkout_fields",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key never seen leaves its local null and throws missingProperty; e.g. {"product_id":"x"}
    // fails on variant_checkout_fields.
    return AdditionalCheckoutFields(
        product_id = product_id ?: throw Util.missingProperty("product_id", "product_id", reader),
        variant_checkout_fields = variant_checkout_fields ?:
            throw Util.missingProperty("variant_checkout_fields", "variant_checkout_fields", reader),
        product_checkout_fields = product_checkout_fields ?:
            throw Util.missingProperty("product_checkout_fields", "product_checkout_fields", reader)
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: AdditionalCheckoutFields?) {
    // Null values are rejected; callers that need null output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_id")
    stringAdapter.toJson(writer, value_.product_id)
    writer.name("variant_checkout_fields")
    listOfAdditionalParticipantDataAdapter.toJson(writer, value_.variant_checkout_fields)
    writer.name("product_checkout_fields")
    listOfAdditionalFieldValueAdapter.toJson(writer, value_.product_checkout_fields)
    writer.endObject()
  }
}
