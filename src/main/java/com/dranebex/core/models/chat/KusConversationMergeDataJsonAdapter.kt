/*
 * Converts KusConversationMergeData to and from a JSON object whose only known key is
 * relationships. fromJson skips any other key and leaves relationships null when the key is absent
 * or its value is null, so it never fails on a missing property. toJson always writes the key and
 * hands the value, null included, to the nullable KusRelationships adapter.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.models.KusRelationships
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class KusConversationMergeDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusConversationMergeData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("relationships")

  private val nullableKusRelationshipsAdapter: JsonAdapter<KusRelationships?> =
      moshi.adapter(KusRelationships::class.java, setOf(), "relationships")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("KusConversationMergeData").append(')') }

  public override fun fromJson(reader: JsonReader): KusConversationMergeData {
    var relationships: KusRelationships? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          relationships = nullableKusRelationshipsAdapter.fromJson(reader)
        }
        else -> {}
      }
    }
    reader.endObject()
    // No mask or reflective constructor is needed, because the single property has no default and
    // is passed directly.
    return KusConversationMergeData(
      relationships = relationships
    )
  }

  public override fun toJson(writer: JsonWriter, value_: KusConversationMergeData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("relationships")
    nullableKusRelationshipsAdapter.toJson(writer, value_.relationships)
    writer.endObject()
  }
}
