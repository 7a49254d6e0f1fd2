/*
 * Converts a JSON object with channelGroup and channels into KusChannelDetails and back. fromJson
 * walks the object once, sends each known key to the string adapter or the list-of-KusChannel
 * adapter, and skips all other keys. It builds the value only after endObject, so absent keys can
 * be reported. toJson writes both properties in a fixed order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class KusChannelDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<KusChannelDetails>() {
  /**
   * Index order here must match the when branches in fromJson, with channelGroup as 0 and channels
   * as 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("channelGroup", "channels")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "channelGroup")

  private val listOfKusChannelAdapter: JsonAdapter<List<KusChannel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, KusChannel::class.java), emptySet(),
      "channels")

  override fun toString(): String = "GeneratedJsonAdapter(KusChannelDetails)"

  override fun fromJson(reader: JsonReader): KusChannelDetails {
    var channelGroup: String? = null
    var channels: List<KusChannel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null throws at once via unexpectedNull, while an absent key throws
      // missingProperty after the loop; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          channelGroup = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("channelGroup", "channelGroup", reader)
        }
        1 -> {
          channels = listOfKusChannelAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("channels", "channels", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KusChannelDetails(
        channelGroup = channelGroup ?: throw Util.missingProperty("channelGroup", "channelGroup",
            reader),
        channels = channels ?: throw Util.missingProperty("channels", "channels", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusChannelDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channelGroup")
    stringAdapter.toJson(writer, value_.channelGroup)
    writer.name("channels")
    listOfKusChannelAdapter.toJson(writer, value_.channels)
    writer.endObject()
  }
}
