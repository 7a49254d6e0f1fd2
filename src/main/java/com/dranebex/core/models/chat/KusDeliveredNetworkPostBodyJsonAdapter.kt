/*
 * Reads and writes KusDeliveredNetworkPostBody with Moshi, mapping its single delivered flag.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated-style adapter for KusDeliveredNetworkPostBody: a non-null property throws on JSON null, and on absence
 * unless it has a default.
 */
internal class KusDeliveredNetworkPostBodyJsonAdapter(moshi: Moshi) : JsonAdapter<KusDeliveredNetworkPostBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("delivered")

  /**
   * In Kotlin, Boolean::class.java is the primitive boolean class, so this adapter handles only
   * the values true and false.
   */
  private val deliveredAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "delivered")

  override fun toString(): String = "GeneratedJsonAdapter(KusDeliveredNetworkPostBody)"

  override fun fromJson(reader: JsonReader): KusDeliveredNetworkPostBody {
    // The local starts at the constructor's default, so {} yields delivered true, while
    // {"delivered":false} yields false.
    var delivered: Boolean = true
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> delivered = deliveredAdapter.fromJson(reader) ?: throw Util.unexpectedNull("delivered", "delivered", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KusDeliveredNetworkPostBody(
        delivered = delivered
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusDeliveredNetworkPostBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("delivered")
    // delivered is always written, so even the default true appears in the output.
    deliveredAdapter.toJson(writer, value_.delivered)
    writer.endObject()
  }
}
