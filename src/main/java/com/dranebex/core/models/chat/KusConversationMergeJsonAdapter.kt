/*
 * Converts KusConversationMerge to and from a JSON object with one required key, data, whose
 * contents go to the KusConversationMergeData adapter. fromJson skips unknown keys. An explicit
 * null under data raises an unexpected-null error, and an absent data key raises a
 * missing-property error, so every result carries data. toJson writes the single key back.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class KusConversationMergeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusConversationMerge>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val kusConversationMergeDataAdapter: JsonAdapter<KusConversationMergeData> =
      moshi.adapter(KusConversationMergeData::class.java, setOf(), "data")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("KusConversationMerge").append(')') }

  public override fun fromJson(reader: JsonReader): KusConversationMerge {
    var data_: KusConversationMergeData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data_ = kusConversationMergeDataAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("data_", "data", reader)
        }
        else -> {}
      }
    }
    reader.endObject()
    // If data appears more than once, the last value read wins, since each match overwrites data_.
    return KusConversationMerge(
      data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: KusConversationMerge?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    kusConversationMergeDataAdapter.toJson(writer, value_.`data`)
    writer.endObject()
  }
}
