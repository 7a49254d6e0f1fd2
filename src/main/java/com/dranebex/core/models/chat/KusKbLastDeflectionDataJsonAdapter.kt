/*
 * Converts KusKbLastDeflectionData, a single articles list, to and from JSON. fromJson requires
 * the articles key with a non-null array and ignores every other key. It hands each element to the
 * list adapter obtained from Moshi. toJson writes the list back under the same key.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JSONAdapter for converting an object of type
 * com.dranebex.core.models.chat.KusKbLastDeflectionData
 * to and from JSON.
 */
internal class KusKbLastDeflectionDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusKbLastDeflectionData>() {

  private val options: JsonReader.Options = JsonReader.Options.of("articles")
  /**
   * Built for List of KusKbLastDeflectionArticleVisitedData; Moshi supplies the element adapter,
   * so element rules live in that type's adapter.
   */
  private val listOfKusKbLastDeflectionArticleVisitedDataAdapter:
      JsonAdapter<List<KusKbLastDeflectionArticleVisitedData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      KusKbLastDeflectionArticleVisitedData::class.java),
      emptySet(),
      "articles")

  public override fun toString(): String {
    return buildString(45) {
      append("GeneratedJsonAdapter(").append("KusKbLastDeflectionData").append(')')
    }
  }

  public override fun fromJson(reader: JsonReader): KusKbLastDeflectionData {
    var articles: List<KusKbLastDeflectionArticleVisitedData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
 0 -> {
   articles =
       listOfKusKbLastDeflectionArticleVisitedDataAdapter.fromJson(reader)
   if (articles == null) {
     throw Util.unexpectedNull("articles",
       "articles", reader)
   }
        }
      }
    }
    reader.endObject()
    // An object without articles fails here rather than producing an empty list; an empty JSON
    // array is still accepted.
    return KusKbLastDeflectionData(
      articles = articles ?: throw Util.missingProperty("articles",
    "articles", reader)
    )
  }

  /**
   * A null value is rejected; use nullSafe to write nullable data.
   */
  public override fun toJson(writer: JsonWriter, value: KusKbLastDeflectionData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("articles")
    listOfKusKbLastDeflectionArticleVisitedDataAdapter.toJson(writer, value.articles)
    writer.endObject()
  }
}
