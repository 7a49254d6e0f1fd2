/*
 * Maps a channel JSON object with name, type and status to KusChannel and back. One string adapter
 * serves both name and type, while status goes through the adapter for KusChannelStatus. fromJson
 * collects values while scanning keys in any order and ignores unknown keys. Only after endObject
 * does it require all three.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KusChannelJsonAdapter(moshi: Moshi) : JsonAdapter<KusChannel>() {
  /**
   * Positions 0, 1 and 2 are the selectName results handled below; reordering these names without
   * the branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "type", "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val kusChannelStatusAdapter: JsonAdapter<KusChannelStatus> =
      moshi.adapter(KusChannelStatus::class.java, emptySet(), "status")

  override fun toString(): String = "GeneratedJsonAdapter(KusChannel)"

  override fun fromJson(reader: JsonReader): KusChannel {
    var name: String? = null
    var type: String? = null
    var status: KusChannelStatus? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        2 -> {
          // An explicit JSON null for status throws here, before the remaining keys are read.
          status = kusChannelStatusAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("status", "status", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KusChannel(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusChannel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("type")
    // type is written as a plain string, not through KusChannelType.
    stringAdapter.toJson(writer, value_.type)
    writer.name("status")
    kusChannelStatusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
