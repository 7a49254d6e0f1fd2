/*
 * Converts PackageAlternateAvailableDatesResponse to and from a JSON object with a single "months"
 * key. Reading the list's elements is left to an adapter that Moshi looks up at construction.
 * fromJson scans every name and skips unknown ones. It requires "months" to be present and
 * non-null. toJson writes the same one-key object and rejects a null value.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PackageAlternateAvailableDatesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PackageAlternateAvailableDatesResponse>() {
  /**
   * Built once so that selectName can match the "months" key by index; that key is index 0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("months")
  /**
   * The list adapter is resolved once per adapter instance. The "months" argument names the field
   * in error messages.
   */
  private val listOfMonthDetailsAdapter: JsonAdapter<List<ProductDetailsResponse.MonthDetails>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductDetailsResponse.MonthDetails::class.java), emptySet(), "months")

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("PackageAlternateAvailableDatesResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): PackageAlternateAvailableDatesResponse {
    var months_: List<ProductDetailsResponse.MonthDetails>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "months" and -1 for any other name. If "months" appears twice,
      // the last value wins.
      when (reader.selectName(options)) {
        // An explicit JSON null fails here. A missing key fails only after the object has been
        // read, at the constructor call.
        0 -> months_ = listOfMonthDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("months", "months", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The key is absent, so the object cannot be built and missingProperty throws.
    return PackageAlternateAvailableDatesResponse(
        months = months_ ?: throw Util.missingProperty("months", "months", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PackageAlternateAvailableDatesResponse?) {
    // A null value is not written as JSON null. Callers must wrap the adapter with nullSafe to
    // allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("months")
    listOfMonthDetailsAdapter.toJson(writer, value.months)
    writer.endObject()
  }
}
