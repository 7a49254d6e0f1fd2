/*
 * Unwraps the data envelope of a channel response into KusChannelInfo. The nested object goes to
 * the KusChannelDetails adapter, and every other key is skipped. Reading requires data to be
 * present and non-null, and writing emits a single data property.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KusChannelInfoJsonAdapter(moshi: Moshi) : JsonAdapter<KusChannelInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val kusChannelDetailsAdapter: JsonAdapter<KusChannelDetails> =
      moshi.adapter(KusChannelDetails::class.java, emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(KusChannelInfo)"

  override fun fromJson(reader: JsonReader): KusChannelInfo {
    var data_: KusChannelDetails? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null data value fails here, naming the Kotlin property data_ and the JSON key data.
          data_ = kusChannelDetailsAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KusChannelInfo(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusChannelInfo?) {
    // Null input is rejected, so callers that may hold null must use the nullSafe wrapper named in
    // the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    kusChannelDetailsAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
