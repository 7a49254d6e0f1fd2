/*
 * Moshi adapter for KusRelationshipData that reads type and id by their index in options, skips
 * any other key, and writes both keys back in the same order.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated-style adapter for KusRelationshipData: a non-null property throws on JSON null, and on absence
 * unless it has a default.
 */
internal class KusRelationshipDataJsonAdapter(moshi: Moshi) : JsonAdapter<KusRelationshipData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id")

  private val typeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(KusRelationshipData)"

  override fun fromJson(reader: JsonReader): KusRelationshipData {
    var type: String? = null
    // id starts null only to detect absence; it must end non-null, so a missing or null id throws
    // while type may be missing or null.
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = typeAdapter.fromJson(reader)
        // An explicit JSON null for id fails here, with unexpectedNull naming the key and the
        // reader path.
        1 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KusRelationshipData(
        type = type,
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  /**
   * type is nullable, so whether its key is written when null follows the writer's serializeNulls
   * setting.
   */
  override fun toJson(writer: JsonWriter, value_: KusRelationshipData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
